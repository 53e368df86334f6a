/*
 * Static helpers that move locale lists between Android Configuration objects and a wrapper type,
 * converting through language-tag strings in both directions.
 */
package app.core;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleUtils {

    /**
     * Copies referenceConfig's locale list and primary locale into targetConfig only when that
     * list differs from baseConfig's. Equal lists leave targetConfig untouched.
     */
    public static void copyLocalesIfChanged(Configuration baseConfig, Configuration referenceConfig, Configuration targetConfig) {
        LocaleList baseLocales = baseConfig.getLocales();
        LocaleList referenceLocales = referenceConfig.getLocales();
        if (!baseLocales.equals(referenceLocales)) {
            targetConfig.setLocales(referenceLocales);
            // The older single-locale field is set too, so code that reads it sees the same
            // primary locale.
            targetConfig.locale = referenceConfig.locale;
        }
    }

    public static LocaleListWrapper getLocales(Configuration config) {
        return LocaleListWrapper.fromLanguageTags(config.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListWrapper locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setLocales(Configuration config, LocaleListWrapper locales) {
        config.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }
}
