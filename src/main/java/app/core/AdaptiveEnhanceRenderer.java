package app.core;

/**
 * Stand-in for the GPU video enhancement renderer (a GL shader pipeline that is not in the first
 * commit): it holds the configuration that MediaComponents.createEnhancementConfig sets up and the
 * adaptive state that ExternalTextureRenderer steps per frame, and passes the frames through
 * unchanged (render hands the input texture on as its output).
 */
public final class AdaptiveEnhanceRenderer implements GlRenderer {
    public final EffectSettings settings = new EffectSettings(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, false, 0f, 0f, false, 0f, 0);
    public final DefaultEffectSettings defaultSettings = new DefaultEffectSettings();
    /** The tier frames are rendered at now; it steps between the lowest tier and the lower of the two below. */
    public QualityTier quality = QualityTier.T1_COLOR;
    public QualityTier preferredQuality = QualityTier.T5_ULTRA;
    /** The calibrated cap; without calibration nothing caps it. */
    public QualityTier maxQuality = QualityTier.T5_ULTRA;
    /** What the device can upscale to; the stand-in upscales nothing. */
    public final Capabilities capabilities = new Capabilities();
    public int maxOutputWidth;
    public int maxOutputHeight;
    public int outputWidth;
    public int outputHeight;
    /** The GPU time of the last 30 frames, in ms (a ring; frameIndex is the next slot). */
    public float[] frameTimes = new float[30];
    public int frameIndex;
    public int slowFrames;
    public int fastFrames;
    public float targetFrameMs;
    public int outputTextureId;

    /** What the device's GPU allows for upscaling. */
    public static final class Capabilities {
        public boolean supported;
        public int maxWidth;
        public int maxHeight;
    }

    /** Sets up the GL resources on the GL thread; the stand-in needs none. */
    public void prepare() {
    }

    /** Sets the output size that render draws to. */
    public void resize(int width, int height) {
        this.outputWidth = width;
        this.outputHeight = height;
    }

    /** Renders the texture at the tier; the stand-in hands the input texture on unchanged. */
    public void render(QualityTier quality, int textureId, int width, int height) {
        this.outputTextureId = textureId;
    }

    /** Frees the renderer's GL resources; the stand-in holds none. */
    public void release() {
    }
}
