package app.core;

/**
 * The picture settings of the video enhancement: strengths of the filters (0 to 1; brightness,
 * warmth and tint may be negative), the deblocking, dithering and tone-mapping switches, and the
 * upscaling target (0 x 0: none).
 */
public final class EffectSettings {
    public float sharpness;
    public float detail;
    public float noiseReduction;
    public float contrast;
    public float saturation;
    public float clarity;
    public float smoothing;
    public float brightness;
    public float warmth;
    public float tint;
    public float vignette;
    public float vibrance;
    public float filmGrain;
    public boolean deblockEnabled;
    public float edgeThreshold;
    public float ditherStrength;
    public boolean toneMappingEnabled;
    public float highlightBoost;
    public boolean hdrEnabled;
    public int targetWidth;
    public int targetHeight;
    public boolean upscaleEnabled;

    public EffectSettings(float sharpness, float detail, float noiseReduction, float contrast, float saturation,
            float clarity, float smoothing, float brightness, float warmth, float tint, float vignette,
            float vibrance, float filmGrain, boolean deblockEnabled, float edgeThreshold, float ditherStrength,
            boolean toneMappingEnabled, float highlightBoost, boolean hdrEnabled, int targetWidth, int targetHeight,
            boolean upscaleEnabled) {
        this.sharpness = sharpness;
        this.detail = detail;
        this.noiseReduction = noiseReduction;
        this.contrast = contrast;
        this.saturation = saturation;
        this.clarity = clarity;
        this.smoothing = smoothing;
        this.brightness = brightness;
        this.warmth = warmth;
        this.tint = tint;
        this.vignette = vignette;
        this.vibrance = vibrance;
        this.filmGrain = filmGrain;
        this.deblockEnabled = deblockEnabled;
        this.edgeThreshold = edgeThreshold;
        this.ditherStrength = ditherStrength;
        this.toneMappingEnabled = toneMappingEnabled;
        this.highlightBoost = highlightBoost;
        this.hdrEnabled = hdrEnabled;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.upscaleEnabled = upscaleEnabled;
    }

    /** The settings without HDR and without an upscaling target (the trailing int is the defaults mask). */
    public EffectSettings(float sharpness, float detail, float noiseReduction, float contrast, float saturation,
            float clarity, float smoothing, float brightness, float warmth, float tint, float vignette,
            float vibrance, float filmGrain, boolean deblockEnabled, float edgeThreshold, float ditherStrength,
            boolean toneMappingEnabled, float highlightBoost, int defaults) {
        this(sharpness, detail, noiseReduction, contrast, saturation, clarity, smoothing, brightness, warmth, tint,
                vignette, vibrance, filmGrain, deblockEnabled, edgeThreshold, ditherStrength, toneMappingEnabled,
                highlightBoost, false, 0, 0, false);
    }

    /**
     * A copy of settings with the five strengths, the grain, HDR and the upscaling target replaced by
     * the given values; the rest is kept (the trailing int is the defaults mask).
     */
    public static EffectSettings copy(EffectSettings settings, float sharpness, float detail, float contrast,
            float saturation, float clarity, float filmGrain, boolean hdrEnabled, int targetWidth, int targetHeight,
            boolean upscaleEnabled, int defaults) {
        return new EffectSettings(sharpness, detail, settings.noiseReduction, contrast, saturation, clarity,
                settings.smoothing, settings.brightness, settings.warmth, settings.tint, settings.vignette,
                settings.vibrance, filmGrain, settings.deblockEnabled, settings.edgeThreshold, settings.ditherStrength,
                settings.toneMappingEnabled, settings.highlightBoost, hdrEnabled, targetWidth, targetHeight,
                upscaleEnabled);
    }
}
