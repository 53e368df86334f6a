package app.core;

/** Indications for clickable: ripple(defaults, color) is material3's ripple in that colour. */
public final class Indications {
    private Indications() {
    }

    public static RippleIndication ripple(int defaults, long color) {
        return new RippleIndication(ComposeValues.ripple(color));
    }
}
