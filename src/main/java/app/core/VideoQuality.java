package app.core;

/** Playback quality setting. */
public enum VideoQuality {
    AUTO,
    LOW,
    MEDIUM,
    HIGH,
    ULTRA;

    /** The constants in declaration order. */
    public static final EnumEntryList<VideoQuality> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<VideoQuality> ENTRIES = entries;
}
