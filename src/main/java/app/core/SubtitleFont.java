package app.core;

/** Subtitle font setting. */
public enum SubtitleFont {
    DEFAULT,
    SERIF,
    SANS_SERIF,
    MONOSPACE;

    /** The constants in declaration order. */
    public static final EnumEntryList<SubtitleFont> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<SubtitleFont> ENTRIES = entries;
}
