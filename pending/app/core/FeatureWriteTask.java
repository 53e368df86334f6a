/*
 * Runs a feature request against a connected client's service and reports the outcome through a
 * Completer. doExecute splits failures three ways. A dead remote object is rethrown to the caller.
 * Other remote errors become a Status routed through onFailure. Runtime errors go straight to the
 * completer. onComplete records the outcome flag in the task source's results map and attaches a
 * CompletionCallback to the completer's task, run on the shared executor.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

import app.core.dw6;
import app.core.gn;
import app.core.jw9;

public final class FeatureWriteTask extends TaskOperation {
    public final Completer callback;
    public final FeatureRequest request;
    public final gn completer;

    public FeatureWriteTask(FeatureRequest featureRequest, Completer completer, gn emptyDisposable) {
        super(2);
        this.callback = completer;
        this.request = featureRequest;
        this.completer = emptyDisposable;
        // Construction rejects best-effort requests, so every instance starts with a request whose
        // bestEffort flag is false.
        if (featureRequest.bestEffort) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    /**
     * Reports the request's bestEffort flag, which the constructor required to be false.
     */
    @Override // app.core.TaskOperation
    public final boolean isEligible(ApiClient apiClient) {
        return this.request.bestEffort;
    }

    @Override // app.core.TaskOperation
    public final Feature[] getFeatures(ApiClient apiClient) {
        return (Feature[]) this.request.features;
    }

    @Override // app.core.TaskOperation
    public final void onFailure(Status status) {
        // A status carrying a resolution becomes a resolvable exception.
        ApiException apiException = status.x != null ? new ResolvableApiException(status) : new ApiException(status);
        this.callback.setException(apiException);
    }

    @Override // app.core.TaskOperation
    public final void onException(Exception exc) {
        this.callback.setException(exc);
    }

    @Override // app.core.TaskOperation
    public final void doExecute(ApiClient apiClient) throws DeadObjectException {
        Completer completer = this.callback;
        try {
            this.request.execute(apiClient.service, completer);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onFailure(TaskOperation.toStatus(e2));
        } catch (RuntimeException e3) {
            completer.setException(e3);
        }
    }

    @Override // app.core.TaskOperation
    public final void onComplete(TaskSource taskSource, boolean z) {
        // The flag is stored in the shared results map, keyed by this task's completer, before the
        // completion listener is registered and flushed.
        Boolean valueOf = Boolean.valueOf(z);
        ((Map) taskSource.results).put(this.callback, valueOf);
        jw9 taskCompletionSource = this.callback.taskSource;
        // The callback gets both the task source and the completer, so it can find the entry
        // written just above.
        CompletionCallback completionCallback = new CompletionCallback(taskSource, this.callback);
        dw6 executor = ExecutorProvider.executor;
        taskCompletionSource.queue.register(new TaskListenerRegistration(executor, completionCallback));
        taskCompletionSource.flush();
    }
}
