package app.core;

import androidx.core.os.LocaleListCompat;

/** A list of locales, read from and written as language tags (AndroidX LocaleListCompat). */
public final class LocaleListWrapper {
    public final LocaleListCompat locales;

    public LocaleListWrapper(LocaleListCompat locales) {
        this.locales = locales;
    }

    public static LocaleListWrapper fromLanguageTags(String tags) {
        return new LocaleListWrapper(LocaleListCompat.forLanguageTags(tags));
    }

    public String toLanguageTags() {
        return locales.toLanguageTags();
    }
}
