package app.core;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** DataStore's preference keys under an obfuscated name: S(name) is a string key. */
public final class qh6 {
    // The file browser's FolderOpen header icon, built on first use and kept.
    public static be3 F;

    private qh6() {
    }

    public static Preferences.Key<String> S(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
