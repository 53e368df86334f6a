/*
 * Creates a session handle from a name and a shared state.
 */
package app.core;

public interface SessionFactory {
    SessionHandle create(String name, SharedState sharedState);
}
