package app.core;

import kotlinx.coroutines.JobSupportKt;

/** Job state markers and helpers of kotlinx.coroutines. */
public final class JobStates {
    /** makeCompletingOnce's answer while children are still running. */
    public static final Object COMPLETING_WAITING_CHILDREN = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private JobStates() {
    }

    /** The plain value of a completed state. */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
