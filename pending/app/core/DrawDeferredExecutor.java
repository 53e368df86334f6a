/*
 * Runs a submitted task during the next draw of the activity's window, then stops watching draws.
 * execute stores the task in pendingTask and either asks the decor view to redraw, when the draw
 * listener is already registered, or posts an AttachRunnable to the next animation frame. onDraw
 * runs and clears the task. Once the activity's DrawReporter has reported, or when a draw with no
 * task arrives after the deadline, it clears listening and posts itself so that run removes the
 * listener.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class DrawDeferredExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final TaskOwner activity;
    public final long deadline;
    public boolean listening;
    public Runnable pendingTask;

    public DrawDeferredExecutor(TaskOwner activity) {
        this.activity = activity;
        // The deadline is ten seconds of uptime after construction. After it passes, a draw with
        // no pending task ends listening.
        this.deadline = SystemClock.uptimeMillis() + 10000;
    }

    public final void attach(View view) {
        // The flag stops repeated calls from registering the same listener twice.
        if (!this.listening) {
            this.listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.listening) {
            // invalidate is called only on the main looper's thread. Other threads use
            // postInvalidate, which queues the redraw for the UI thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new AttachRunnable(this, 13));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            DrawReporter reporter = (DrawReporter) this.activity.drawReporter.getValue();
            boolean reported;
            synchronized (reporter.lock) {
                reported = reporter.reported;
            }
            if (reported) {
                this.listening = false;
                // Removal is posted rather than done here because ViewTreeObserver does not allow
                // an OnDrawListener to be removed while onDraw is being dispatched.
                this.activity.getWindow().getDecorView().post(this);
                return;
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.listening = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
