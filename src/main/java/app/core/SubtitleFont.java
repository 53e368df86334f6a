package app.core;

/** Subtitle font setting. */
public enum SubtitleFont {
    DEFAULT,
    SERIF,
    SANS_SERIF,
    MONOSPACE;

    /** The constants in declaration order. */
    public static final EnumEntryList entries = new EnumEntryList(values());
    public static final EnumEntryList ENTRIES = entries;
}
