package app.core;

/** The shared object that Shared holds. */
public final class SharedObject {
}
