/*
 * Base activity that gives key events a pre-hierarchy hook on the window's decor view before
 * normal dispatch. Both key dispatch overrides first offer the event to
 * AppUtils.dispatchBeforeHierarchy and stop if it reports the event handled. Otherwise plain key
 * events go to AppUtils.dispatchKeyEvent, which receives this activity as the component exposing
 * superDispatchKeyEvent. The lifecycle holder is moved to CREATED when instance state is saved.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public abstract class BaseActivity extends Activity implements ActivationEvent, ActivityComponent {
    public final LifecycleStateHolder lifecycle = new LifecycleStateHolder(this, true);

    /**
     * Reaches Activity's default key dispatch directly; calling dispatchKeyEvent instead would
     * re-enter the override below.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        boolean handled = AppUtils.dispatchBeforeHierarchy(decorView, keyEvent);
        if (handled) {
            return true;
        }
        return AppUtils.dispatchKeyEvent(this, decorView, this, keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        boolean handled = AppUtils.dispatchBeforeHierarchy(decorView, keyEvent);
        if (handled) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int reporterCompanion = LifecycleReporter.companion;
        LifecycleReporterCompanion.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The state is set before the superclass saves, so the holder already reads CREATED during
        // the save.
        lifecycle.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
