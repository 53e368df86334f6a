package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * Disposable effect that watches the "settings_prefs" file for changes; kind picks which listener
 * and disposable variant are built.
 */
public final class SettingsListenerEffect implements ex2, Lambda1 {
    public final int kind;
    public final Context context;
    public final UiScale callbacks;

    public SettingsListenerEffect(Context context, UiScale callbacks, int kind) {
        this.kind = kind;
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every call registers a new listener object, so calls that are never disposed add up to
        // several registrations.
        int kind = this.kind;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (kind) {
            // Mapping kept by the branches below, as kind to listener kind and ActionDisposable
            // tag: 0→0/2, 1→1/3, 2→2/5, 3→3/8, 4→4/9, 5→5/14, 6→6/20, 7→7/21, 8→8/23, 9→9/24,
            // 10→10/25, 11→11/28. A new kind needs a matching listener kind and tag here.
            case 8:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 8);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(23, sharedPreferences, listener);
                }
            case 11:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 11);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(28, sharedPreferences, listener);
                }
            default:
                throw new IllegalStateException();
        }
    }
}
