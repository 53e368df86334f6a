package app.core;

/** A shape under its obfuscated name (RectShape extends it; p21.real gives the real Shape). */
public abstract class r93 implements p21.Real {
}
