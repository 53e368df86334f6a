package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.selects.SelectClause0;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.CancellationException;

/**
 * A cancellable background job with a lifecycle that ends in completion,
 * optionally attached to a parent job.
 */
public interface JobHandle extends CoroutineContext.Element {
    /**
     * Returns the job this job is attached to.
     */
    JobHandle getParent();

    /** Returns {@code true} while this job is active. */
    boolean isActive();

    /** Returns {@code true} once this job has completed for any reason. */
    boolean isCompleted();

    /** Returns {@code true} if this job was cancelled. */
    boolean isCancelled();

    /** Attaches a child job and returns a handle to the attachment. */
    ChildHandle attachChild(ChildJob child);

    /** Cancels this job. */
    void cancel();

    /**
     * Cancels with the given cancellation exception as the cause.
     */
    void cancel(CancellationException cause);

    /**
     * Cancels with an arbitrary throwable as the cause and returns a boolean outcome.
     */
    boolean cancel(Throwable cause);

    CancellationException getCancellationException();

    /** Returns the children of this job. */
    Sequence getChildren();

    SelectClause0 getOnJoin();

    /** Registers a handler that is invoked once this job completes. */
    Disposable invokeOnCompletion(Function1 handler);

    /**
     * This form of invokeOnCompletion takes two flags, onCancelling and invokeImmediately, before
     * the handler.
     */
    Disposable invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    /** Suspends until this job is complete. */
    Object join(Continuation continuation);

    JobHandle plus(JobHandle other);

    /** Starts this job if it has not been started yet. */
    boolean start();
}
