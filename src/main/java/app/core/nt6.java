package app.core;

/** Material 3's ripple under its obfuscated name: b(defaults, color) is Indications.ripple. */
public final class nt6 {
    private nt6() {
    }

    public static RippleIndication b(int defaults, long color) {
        return Indications.ripple(defaults, color);
    }
}
