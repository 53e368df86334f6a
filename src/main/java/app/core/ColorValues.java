package app.core;

/** Colour helpers (packed colour longs) under the name the icon code uses; see ColorValue. */
public final class ColorValues {
    public static final long defaultColor = ColorValue.BLACK;
    // The plain colours the option chips read (ComposeUiUtils' SelectableChip and OptionChip).
    public static final long white = UiColor.white;
    public static final long black = UiColor.black;
    public static final long transparent = UiColor.transparent;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
