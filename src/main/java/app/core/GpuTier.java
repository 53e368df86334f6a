package app.core;

/** How strong the device's GPU is, which caps the enhancement's quality tier. */
public enum GpuTier {
    LOW,
    MEDIUM,
    HIGH
}
