package app.core;

/** The screen the app opens on. */
public enum StartupScreen {
    HOME,
    LIVE_TV;

    /** The constants in declaration order. */
    public static final EnumEntryList<StartupScreen> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<StartupScreen> ENTRIES = entries;
}
