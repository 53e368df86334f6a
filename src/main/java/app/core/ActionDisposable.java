package app.core;

import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a disposable effect undoes when it leaves the composition; the tag given at construction
 * picks the action (the owners of the other tags add their cases).
 */
public final class ActionDisposable implements DisposableEffectResult {
    public final int tag;
    public final Object first;
    public final Object second;

    public ActionDisposable(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (this.tag) {
            case 2:
            case 3:
            case 5:
            case 8:
            case 9:
            case 13:
            case 14:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
            case 28:
                // BranchingLambda 24 and SettingsListenerEffect: the preference listener they
                // registered on these preferences.
                ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.second);
                return;
            case 27:
                // SettingsLambda 14: the settings screen's lifecycle observer.
                ((androidx.lifecycle.LifecycleOwner) this.first).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) this.second);
                return;
            default:
                throw new IllegalStateException();
        }
    }
}
