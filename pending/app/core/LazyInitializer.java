/*
 * Runs one of four jobs for an xz0 activity, chosen by kind. Kind 0 reports the activity fully
 * drawn. Kind 1 builds an ax2 from the activity's A field and a kind-0 initializer. Kind 2 builds
 * a gx6 from the application, the activity and its intent extras, which are null when there is no
 * intent. Any other kind builds an rd5 around a BackInvokeCallback.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class LazyInitializer implements Callback {
    public final int kind;
    public final xz0 activity;

    public LazyInitializer(xz0 taskOwner, int i) {
        this.kind = i;
        this.activity = taskOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return zl8.a;
            case 1:
                xz0 taskOwner = this.activity;
                return new ax2(taskOwner.A, new LazyInitializer(taskOwner, 0));
            case 2:
                xz0 taskOwner2 = this.activity;
                return new gx6(taskOwner2.getApplication(), taskOwner2, taskOwner2.getIntent() != null ? taskOwner2.getIntent().getExtras() : null);
            default:
                xz0 taskOwner3 = this.activity;
                rd5 backCallbackRegistry = new rd5(new BackInvokeCallback(taskOwner3, 1));
                // The registry is hooked up only on API 33 and later. Off the main thread the
                // hookup is posted to the main looper; on it, a Callback2 goes to the activity's
                // v.o2. Either way the registry is returned at once.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!gk3.e(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunnable(12, taskOwner3, backCallbackRegistry));
                    } else {
                        taskOwner3.v.o2(new Callback2(1, backCallbackRegistry, taskOwner3));
                    }
                }
                return backCallbackRegistry;
        }
    }
}
