package app.core;

import android.content.Context;
import android.content.SharedPreferences;

// Kinds of SettingsListenerEffect that no caller builds (SettingsUi builds kind 11, PlayerHelpers kind
// 8), moved here word for word from SettingsListenerEffect.java. They read names the first commit
// declares nowhere (PrefChangeListener, PrefsDisposable, h02, dm5, ActionDisposable tags other than
// 23 and 28), so this file stays out of the build (pending/).
final class SettingsListenerEffectCases {
    public final int kind;
    public final Context context;
    public final dm5 callbacks;

    public final Object invoke(Object obj) {
        int kind = this.kind;
        h02 scope = (h02) obj;
        switch (kind) {
            case 0:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    // Mode 0 is MODE_PRIVATE. Context returns the same SharedPreferences instance
                    // for one file name within a process, so every branch shares one instance.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 0);
                    // SharedPreferences keeps only a weak reference to registered listeners, so
                    // the listener must stay reachable elsewhere; here it goes to the returned
                    // disposable.
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    // The disposable gets the same prefs instance and the same listener object
                    // that were just registered.
                    return new ActionDisposable(2, sharedPreferences, listener);
                }
            case 1:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 1);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(3, sharedPreferences, listener);
                }
            case 2:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 2);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(5, sharedPreferences, listener);
                }
            case 3:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 3);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(8, sharedPreferences, listener);
                }
            case 4:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 4);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(9, sharedPreferences, listener);
                }
            case 5:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 5);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(14, sharedPreferences, listener);
                }
            case 6:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 6);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(20, sharedPreferences, listener);
                }
            case 7:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 7);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(21, sharedPreferences, listener);
                }
            case 9:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 9);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(24, sharedPreferences, listener);
                }
            case 10:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 10);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new ActionDisposable(25, sharedPreferences, listener);
                }
            // Any kind above 11, or below 0, gets listener kind 12 and a PrefsDisposable with tag
            // 4 instead of an ActionDisposable.
            default:
                {
                    gk3.w(scope, "$this$DisposableEffect");
                    SharedPreferences sharedPreferences = context.getSharedPreferences("settings_prefs", 0);
                    PrefChangeListener listener = new PrefChangeListener(callbacks, sharedPreferences, 12);
                    sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
                    return new PrefsDisposable(4, sharedPreferences, listener);
                }
        }
    }
}
