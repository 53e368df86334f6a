package app.core;

/** The colour grade that an effect preset lays over the picture (all 0: none). */
public final class DefaultEffectSettings {
    public float contrast;
    public float saturation;
    public float warmth;
    public float fade;
    public float grain;
    public float vibrance;

    public DefaultEffectSettings() {
    }

    public DefaultEffectSettings(float contrast, float saturation, float warmth, float fade, float grain, float vibrance) {
        this.contrast = contrast;
        this.saturation = saturation;
        this.warmth = warmth;
        this.fade = fade;
        this.grain = grain;
        this.vibrance = vibrance;
    }
}
