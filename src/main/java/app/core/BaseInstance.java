package app.core;

/** Base of DefaultInstance, the shared default object. */
public abstract class BaseInstance {
}
