package app.core;

/** The indication of a clickable under this name: borderIndication(defaults, color) is nt6.b's. */
public final class ClickableDefaults {
    private ClickableDefaults() {
    }

    public static RippleIndication borderIndication(int defaults, long color) {
        return nt6.b(defaults, color);
    }
}
