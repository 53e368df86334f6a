package app.core;

/**
 * What DrmSessionCallbacks.onEvent is told about a session; no member is read.
 */
public interface DrmEvent {
}
