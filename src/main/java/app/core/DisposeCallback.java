package app.core;

/** Undoes what was set up when it is disposed. */
public interface DisposeCallback {
    void dispose();
}
