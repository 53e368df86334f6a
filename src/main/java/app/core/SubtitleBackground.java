package app.core;

/** Subtitle background setting. */
public enum SubtitleBackground {
    NONE,
    SEMI_TRANSPARENT,
    DARK_GRAY,
    BLACK;

    /** The constants in declaration order. */
    public static final EnumEntryList<SubtitleBackground> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<SubtitleBackground> ENTRIES = entries;
}
