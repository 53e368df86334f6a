package app.core;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CancellableContinuation;

/**
 * The listener of a Play services task that resumes a suspended caller (PlayerHelpers.awaitTask,
 * mode 5). The other callbacks of this class (billing, Retrofit) are built by no caller: they are in
 * BillingCallbackCases.java.
 */
public final class BillingCallback implements OnCompleteListener {
    public final int mode;
    public final CancellableContinuation continuation;

    public BillingCallback(CancellableContinuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task task) {
        Exception exception = task.getException();
        CancellableContinuation cancellableContinuation = this.continuation;
        // An exception takes precedence over the cancelled flag. A cancelled task with no
        // exception cancels the continuation instead of resuming it.
        if (exception == null) {
            if (task.isCanceled()) {
                cancellableContinuation.cancel(null);
            } else {
                cancellableContinuation.resumeWith(task.getResult());
            }
        } else {
            cancellableContinuation.resumeWith(ResultUtils.createFailure(exception));
        }
    }

}
