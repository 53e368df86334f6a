package app.core;

import android.app.Activity;

/**
 * Activity actions of the licence routes: kinds 0 and 1 close the app (the exit dialog's confirm,
 * Back on the licence screen), kind 2 starts the activity over so the start gate routes again
 * (after a member registration).
 */
public final class PurchaseHelper implements Callback {
    public final Activity activity;
    public final int kind;

    public PurchaseHelper(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (activity != null) {
            if (kind == 2) {
                activity.recreate();
            } else {
                activity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
