package app.core;

/** The options kept in the settings store. */
public final class OptionsStore {
    public final SettingsRepository preferencesManager;

    public OptionsStore(SettingsRepository preferencesManager) {
        Checks.notNullParam(preferencesManager, "preferencesManager");
        this.preferencesManager = preferencesManager;
    }
}
