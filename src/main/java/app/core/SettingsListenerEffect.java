/*
 * DisposableEffect body that watches the settings_prefs preference file. Each call opens that
 * file, builds a UiScaleListener from the callbacks, the preferences and a listener kind, and
 * registers it. It then returns a disposable holding the same preferences and listener. The kind
 * field chooses the listener kind and the disposable: kinds 0 to 11 return an ActionDisposable,
 * and every other value returns a PrefsDisposable with listener kind 12.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * The fields are fixed at construction and read on every invoke, so invoking one instance twice
 * registers two separate listeners.
 */
public final class SettingsListenerEffect implements ex2, Lambda1 {
    /**
     * Cases exist for 0 through 11; any other value, negative ones included, takes the default
     * branch.
     */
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
        int kind = this.kind;
        // obj must be a DisposableEffectScope; anything else throws ClassCastException before the
        // preferences are touched.
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // ActionDisposable tags by kind: 0 gives 2, 1 gives 3, 2 gives 5, 3 gives 8, 4 gives 9, 5
        // gives 14, 6 gives 20, 7 gives 21, 8 gives 23, 9 gives 24, 10 gives 25 and 11 gives 28.
        // The order in which the cases are written does not change this mapping.
        switch (kind) {
            case 8:
                {
                    // Every branch first passes the scope to gk3.w under the receiver label, then
                    // repeats the same open, build, register and return steps.
                    gk3.w(scope, "$this$DisposableEffect");
                    // Mode 0 is Context.MODE_PRIVATE; every branch opens the same file name, so
                    // all kinds listen to one shared set of settings.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    // In each numbered case, the listener kind equals the switch value; only the
                    // default branch substitutes 12.
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 8);
                    // Registration happens before the disposable is returned, so the listener
                    // already receives changes once the effect has run.
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    // The disposable gets the exact preferences and listener instances registered
                    // just above, so whatever it does with them on disposal applies to this
                    // registration.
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
            case 0:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    // Kind 0 maps to tag 2, not 0, so a kind and its disposable tag must be looked
                    // up separately when a case is added.
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 0);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(2, sharedPreferences, listener);
                }
            case 1:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 1);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(3, sharedPreferences, listener);
                }
            case 2:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 2);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(5, sharedPreferences, listener);
                }
            case 3:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 3);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(8, sharedPreferences, listener);
                }
            case 4:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 4);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(9, sharedPreferences, listener);
                }
            case 5:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 5);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    // From kind 5 on the tags jump unevenly (14, 20, 21), so a new kind's tag
                    // cannot be derived from its neighbours.
                    return new ActionDisposable(14, sharedPreferences, listener);
                }
            case 6:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 6);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(20, sharedPreferences, listener);
                }
            case 7:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 7);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(21, sharedPreferences, listener);
                }
            case 9:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 9);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(24, sharedPreferences, listener);
                }
            case 10:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 10);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(25, sharedPreferences, listener);
                }
            // Reached for any kind outside 0 to 11, for example 12 or -1; the listener is then
            // built with 12 whatever the actual kind was.
            default:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    UiScaleListener listener = new UiScaleListener(callbacks, sharedPreferences, 12);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    // Only this branch returns a PrefsDisposable, with tag 4, instead of an
                    // ActionDisposable.
                    return new PrefsDisposable(4, sharedPreferences, listener);
                }
        }
    }
}
