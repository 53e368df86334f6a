package app.core;

/**
 * The state a ViewHost reports (ViewHost.getState); nothing reads a member of it.
 */
public interface HostState {
}
