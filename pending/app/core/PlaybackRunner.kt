/*
 * Runs one animation for a FlowTask: it sets the task's velocity, target and running flag,
 * animates a copy of the task's state, then finishes the task and returns the copy with an end
 * reason.
 */
package app.core

import java.util.concurrent.CancellationException

internal class PlaybackRunner(
    private val owner: FlowTask,
    private val input: Any?,
    private val block: MotionSpec,
    private val timeoutMillis: Long,
) {
    suspend fun run(): RunResult {
        val task = owner
        try {
            task.state.velocity = task.converter.toVector.invoke(input) as MotionVector
            task.target.value = block.targetValue
            task.running.value = true
            val current = task.state
            // The animation works on a copy of the state, and the velocity vector is copied too,
            // so the running animation does not share that vector with task.state.
            val state = MotionState(
                current.converter,
                current.valueState.value,
                VectorUtils.copy(current.velocity),
                current.lastFrameTime,
                Long.MIN_VALUE,
                current.isRunning,
            )
            val boundReached = Flag(0)
            val callback = FrameCallback(task, state, boundReached, 0)
            CoroutineUtils.animate(state, block, timeoutMillis, callback)
            // The flag is handed to the frame callback before animate runs; if it is still false
            // afterwards, the run counts as Finished.
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            FlowTask.finish(task)
            return RunResult(state, reason)
        } catch (e: CancellationException) {
            FlowTask.finish(task)
            throw e
        }
    }
}
