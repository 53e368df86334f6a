package app.core;

/** Base of the single shared instance (SharedInstance). */
public abstract class SharedInstanceBase {
}
