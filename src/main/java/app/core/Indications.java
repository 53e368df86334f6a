package app.core;

/** Indications for clickable: ripple(defaults, color) is material3's ripple in that colour. */
public final class Indications {
    private Indications() {
    }

    public static RippleIndication ripple(int defaults, long color) {
        return new RippleIndication(ComposeValues.ripple(color));
    }

    // EffectSettingsPanel's close button: a border of the given width in dp, drawn
    // in the colour while the element is focused or pressed.
    public static RippleIndication border(int width, long color) {
        return new RippleIndication(ComposeValues.borderIndication(width, color));
    }
}
