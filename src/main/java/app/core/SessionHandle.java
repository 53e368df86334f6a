package app.core;

/** What a SessionFactory creates. */
public interface SessionHandle {
}
