/*
 * Listens for shared-preference changes. When the key is ui_scale, it reads that float from prefs,
 * or 1.0 if absent, and applies it to the target with setScale. The kind field picks a switch
 * branch, but all thirteen branches (cases 0 to 11 and default) run the same code, so every kind
 * behaves alike.
 */
package app.core;

import android.content.SharedPreferences;

public final class UiScaleListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Selects a branch, but no value of kind changes what the listener does.
     */
    public final int kind;
    public final SharedPreferences prefs;
    public final UiScale scaleTarget;

    public UiScaleListener(UiScale uiscale, SharedPreferences sharedpreferences, int kind) {
        this.kind = kind;
        scaleTarget = uiscale;
        prefs = sharedpreferences;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        switch (kind) {
            case 0:
                // A null key is skipped before hashing, so hashCode is never called on null and
                // the scale is left as it was.
                if (key != null && key.hashCode() == -721994785) {
                    // The hash test only filters; equals decides, so a different key with the same
                    // hash does nothing.
                    if (key.equals("ui_scale")) {
                        // The value is read at call time. Once ui_scale has been removed, a change
                        // event for that key returns the 1.0 default, so the target is reset to
                        // 1.0.
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        // getFloat throws ClassCastException if ui_scale was stored as another
                        // type, and in that case setScale is never reached.
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 1:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 2:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 3:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 4:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 5:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 6:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 7:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 8:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 9:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 10:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            case 11:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
            // Any kind above 11, or a negative one, lands here and repeats the same steps.
            default:
                if (key != null && key.hashCode() == -721994785) {
                    if (key.equals("ui_scale")) {
                        float scale = prefs.getFloat("ui_scale", 1.0F);
                        scaleTarget.setScale(scale);
                    }
                }
                break;
        }
    }
}
