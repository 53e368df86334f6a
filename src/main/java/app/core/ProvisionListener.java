package app.core;

/**
 * The listener that DrmSessionCallbacks.setListener takes; no member is called.
 */
public interface ProvisionListener {
}
