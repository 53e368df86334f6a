package app.core;

/** Base of TimedRange; it declares no members. */
public abstract class r12 {
}
