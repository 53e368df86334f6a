/*
 * Watches one activity through application lifecycle callbacks and reports, at most once, an
 * activity that was destroyed without a start callback ever being seen for it. Start and destroy
 * callbacks set flags only for the watched instance. The report comes later, on a pause callback,
 * after the registry token is checked against pendingToken and the hash recorded at construction.
 * It is posted to the front of the registry handler's queue.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    public Activity activity;
    public final int activityHash;
    public boolean destroyed;
    public boolean reported;
    public boolean started;
    public Object pendingToken;

    public ActivityWatcher(Activity activity) {
        this.started = false;
        this.destroyed = false;
        this.reported = false;
        this.activity = activity;
        // The hash is kept because the reference is nulled on destroy, so after that it is the
        // only way left to recognise the instance.
        this.activityHash = activity.hashCode();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (this.destroyed && !this.reported && !this.started) {
            Object token = this.pendingToken;
            try {
                Object current = ActivityRegistry.tokens.get(activity);
                // The paused activity is matched by token identity and hash rather than by
                // reference, since the watched field is already null once destroyed.
                if (current == token && activity.hashCode() == this.activityHash) {
                    Object owner = ActivityRegistry.owners.get(activity);
                    ActivityRegistry.handler.postAtFrontOfQueue(new ExecutionRunner(2, owner, current));
                    // Setting reported and dropping the token makes every later pause callback
                    // skip the whole block.
                    this.reported = true;
                    this.pendingToken = null;
                }
            } catch (Throwable e) {
                // Lookup failures leave the watcher unchanged.
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
