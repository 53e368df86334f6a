package app.core;

/** Player buffer size setting. */
public enum BufferSize {
    AUTO,
    SMALL,
    MEDIUM,
    LARGE;

    /** The constants in declaration order. */
    public static final EnumEntryList<BufferSize> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<BufferSize> ENTRIES = entries;
}
