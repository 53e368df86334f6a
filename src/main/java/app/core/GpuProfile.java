package app.core;

/** A known GPU: its model name (the key of its stored calibration) and its tier. */
public final class GpuProfile {
    public final String model;
    public final GpuTier tier;

    public GpuProfile(String model, GpuTier tier) {
        this.model = model;
        this.tier = tier;
    }
}
