package app.core;

/** Font size of the programme guide. */
public enum EpgFontSize {
    SMALL,
    MEDIUM,
    LARGE;

    /** The constants in declaration order. */
    public static final EnumEntryList<EpgFontSize> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<EpgFontSize> ENTRIES = entries;
}
