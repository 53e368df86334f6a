package app.core;

/**
 * What a DRM session hands out from DrmSessionCallbacks.getPropertyStore; no member is read.
 */
public interface DrmPropertyStore {
}
