package app.core;

/**
 * Stand-in for the GPU video enhancement renderer (a GL shader pipeline that is not in the first
 * commit): it holds the configuration that MediaComponents.createEnhancementConfig sets up and
 * passes the frames through unchanged.
 */
public final class AdaptiveEnhanceRenderer implements GlRenderer {
    public final EffectSettings settings = new EffectSettings(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 0f, 0f, false, 0f, 0);
    public final DefaultEffectSettings defaultSettings = new DefaultEffectSettings();
    public QualityTier tier;
    public QualityTier maxTier;
    public QualityTier minTier;
    public float sharpnessLimit;
    public int smallestWidth;
    public int smallestHeight;

    /** Frees the renderer's GL resources; the stand-in holds none. */
    public void release() {
    }
}
