/*
 * Resumes a continuation from a dispatched task: run() takes the stored state once, separates a
 * failure from a value, and resumes the delegate's continuation with the result. In resume modes 1
 * and 2, when no failure is stored, it first checks the context's Job; if that job is inactive, it
 * calls onCancellation and resumes with the job's cancellation exception. Any throwable escaping
 * run is wrapped and reported through handleFatalException. Subclasses supply the delegate and the
 * state.
 */
package app.core

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

internal abstract class CoroutineDispatchTask<T>(
    @JvmField var resumeMode: Int
) : o28(false, 0L) {

    abstract fun getDelegate(): Continuation<T>

    abstract fun takeState(): Any?

    open fun getSuccessfulResult(state: Any?): T {
        @Suppress("UNCHECKED_CAST")
        return state as T
    }

    open fun getExceptionalResult(state: Any?): Throwable? {
        // Only a state of type kz0 counts as a failure; any other state, including null, yields
        // null and is treated as success.
        return (state as? kz0)?.a
    }

    fun handleFatalException(exception: Throwable) {
        val reason = hi1(
            "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        qh6.x(getDelegate().context, reason)
    }

    override fun run() {
        try {
            val delegate = getDelegate() as xz1<T>
            val continuation = delegate.z
            val context = continuation.context
            val oldValue = m29.a0(context, delegate.B)
            val undispatched = if (oldValue !== m29.h) ff5.N0(continuation, context, oldValue) else null

            try {
                val stateContext = continuation.context
                val state = takeState()
                val exceptionalResult = getExceptionalResult(state)
                // For example, with resumeMode 0 the Job is never consulted, so the value is
                // delivered even if the job was cancelled.
                val job = if (exceptionalResult == null && (resumeMode == 1 || resumeMode == 2)) {
                    stateContext[Job]
                } else {
                    null
                }

                // An inactive job overrides the stored value; the finally block below still runs
                // after this return.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWith(Result.failure(cause))
                    return
                }

                if (exceptionalResult != null) {
                    continuation.resumeWith(Result.failure(exceptionalResult))
                } else {
                    continuation.resumeWith(Result.success(getSuccessfulResult(state)))
                }
            } finally {
                // The restore is skipped only when W() returns false; a null undispatched always
                // restores.
                if (undispatched?.W() != false) {
                    m29.S(context, oldValue)
                }
            }
        } catch (t: Throwable) {
            // Throwables from resumeWith or the context handling are reported here rather than
            // rethrown.
            handleFatalException(t)
        }
    }

    open fun onCancellation(cause: CancellationException?) {
    }
}
