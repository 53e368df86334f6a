package app.core;

/**
 * The device's GPU as the video renderer reads it once per process (ExternalTextureRenderer):
 * vendor, renderer and version strings, the maximum texture size, its tier, float-texture and
 * high-precision support, and the resolution its tier allows.
 */
public final class GpuInfo {
    public final String vendor;
    public final String renderer;
    public final String version;
    public final int maxTextureSize;
    public final GpuTier tier;
    public final boolean hasFloatTextures;
    public final boolean highPrecision;
    public final int maxResolution;

    public GpuInfo(String vendor, String renderer, String version, int maxTextureSize, GpuTier tier, boolean hasFloatTextures, boolean highPrecision, int maxResolution) {
        this.vendor = vendor;
        this.renderer = renderer;
        this.version = version;
        this.maxTextureSize = maxTextureSize;
        this.tier = tier;
        this.hasFloatTextures = hasFloatTextures;
        this.highPrecision = highPrecision;
        this.maxResolution = maxResolution;
    }
}
