package app.core;

/** Aspect ratio setting of the player. */
public enum AspectRatio {
    FIT("Fit"),
    FILL("Fill"),
    ZOOM("Zoom"),
    RATIO_16_9("16:9"),
    RATIO_4_3("4:3");

    /** The constants in declaration order. */
    public static final EnumEntryList<AspectRatio> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<AspectRatio> ENTRIES = entries;

    public final String label;

    AspectRatio(String label) {
        this.label = label;
    }
}
