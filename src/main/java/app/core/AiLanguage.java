package app.core;

/**
 * A language that AI subtitle translation translates into (or leaves out): the languages of
 * LanguageConfig, by ISO code and English name.
 */
public enum AiLanguage {
    ALBANIAN("sq", "Albanian"),
    ARABIC("ar", "Arabic"),
    BULGARIAN("bg", "Bulgarian"),
    CHINESE("zh", "Chinese"),
    CROATIAN("hr", "Croatian"),
    CZECH("cs", "Czech"),
    DUTCH("nl", "Dutch"),
    ENGLISH("en", "English"),
    ESTONIAN("et", "Estonian"),
    FRENCH("fr", "French"),
    GERMAN("de", "German"),
    GREEK("el", "Greek"),
    HUNGARIAN("hu", "Hungarian"),
    ITALIAN("it", "Italian"),
    MACEDONIAN("mk", "Macedonian"),
    PERSIAN("fa", "Persian"),
    POLISH("pl", "Polish"),
    PORTUGUESE("pt", "Portuguese"),
    ROMANIAN("ro", "Romanian"),
    RUSSIAN("ru", "Russian"),
    SERBIAN("sr", "Serbian"),
    SLOVAK("sk", "Slovak"),
    SLOVENIAN("sl", "Slovenian"),
    SPANISH("es", "Spanish"),
    TURKISH("tr", "Turkish");

    public final String code;
    public final String displayName;

    AiLanguage(String code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }

    /** The constants in declaration order. */
    public static final EnumEntryList<AiLanguage> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<AiLanguage> ENTRIES = entries;
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The language with this code (any case), or null. */
        public AiLanguage fromCode(String code) {
            for (AiLanguage language : values()) {
                if (language.code.equalsIgnoreCase(code)) {
                    return language;
                }
            }
            return null;
        }
    }
}
