package app.core;

/** The app's colour theme (the settings' "theme" choice); only the default palette is named. */
public enum ThemeMode {
    DEFAULT("Default");

    public final String label;

    ThemeMode(String label) {
        this.label = label;
    }

    /** The constants in declaration order. */
    public static final EnumEntryList<ThemeMode> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<ThemeMode> ENTRIES = entries;
}
