package app.core;

/** Subtitle text colour setting. */
public enum SubtitleColor {
    WHITE,
    YELLOW,
    CYAN,
    GREEN;

    /** The constants in declaration order. */
    public static final EnumEntryList<SubtitleColor> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<SubtitleColor> ENTRIES = entries;
}
