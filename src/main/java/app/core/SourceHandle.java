package app.core;

/** The source that a SourceHolder2 holds. */
public interface SourceHandle {
}
