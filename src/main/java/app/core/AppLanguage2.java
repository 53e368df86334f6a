package app.core;

/**
 * A language the user picks for the app, subtitles, the guide and voice search: the system's own,
 * none, or one of the languages of LanguageConfig (ISO code, name in the language itself).
 */
public enum AppLanguage2 {
    SYSTEM("system", "System default"),
    NONE("none", "None"),
    ALBANIAN("sq", "Shqip"),
    ARABIC("ar", "العربية"),
    BULGARIAN("bg", "Български"),
    CHINESE("zh", "中文"),
    CROATIAN("hr", "Hrvatski"),
    CZECH("cs", "Čeština"),
    DUTCH("nl", "Nederlands"),
    ENGLISH("en", "English"),
    ESTONIAN("et", "Eesti"),
    FRENCH("fr", "Français"),
    GERMAN("de", "Deutsch"),
    GREEK("el", "Ελληνικά"),
    HUNGARIAN("hu", "Magyar"),
    ITALIAN("it", "Italiano"),
    MACEDONIAN("mk", "Македонски"),
    PERSIAN("fa", "فارسی"),
    POLISH("pl", "Polski"),
    PORTUGUESE("pt", "Português"),
    ROMANIAN("ro", "Română"),
    RUSSIAN("ru", "Русский"),
    SERBIAN("sr", "Српски"),
    SLOVAK("sk", "Slovenčina"),
    SLOVENIAN("sl", "Slovenščina"),
    SPANISH("es", "Español"),
    TURKISH("tr", "Türkçe");

    public final String code;
    public final String displayName;

    AppLanguage2(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /** The constants in declaration order. */
    public static final EnumEntryList<AppLanguage2> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<AppLanguage2> ENTRIES = entries;
}
