package app.core;

/** Something that calls a reflected member. */
public interface Caller {
}
