package app.core;

/** Subtitle text size setting. */
public enum SubtitleSize {
    SMALL("Small"),
    MEDIUM("Medium"),
    LARGE("Large"),
    EXTRA_LARGE("Extra large");

    /** The constants in declaration order. */
    public static final EnumEntryList<SubtitleSize> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<SubtitleSize> ENTRIES = entries;

    public final String label;

    SubtitleSize(String label) {
        this.label = label;
    }
}
