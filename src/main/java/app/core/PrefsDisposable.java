package app.core;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect undoes when it leaves the composition; the tag given at construction
 * picks the action.
 */
public final class PrefsDisposable implements DisposableEffectResult {
    public final int tag;
    public final Object first;
    public final Object second;

    public PrefsDisposable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.tag) {
            case 4:
                // SettingsListenerEffect, any kind outside 0 to 11: the preference listener it
                // registered on these preferences.
                ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.second);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
