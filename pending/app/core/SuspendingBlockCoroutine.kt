/*
 * Groups four suspending helpers: waiting for a job before resetting a delegate, emitting one
 * value, collecting a state flow into a target, and awaiting a recomposer's state with the view
 * tag cleared afterwards.
 */
package app.core

import android.view.View
import com.cyritix.player.R

object SuspendingBlockCoroutine {
    suspend fun joinThenReset(job: JobHandle, reset: DensityDelegate) {
        job.join()
        reset.reset()
    }

    suspend fun emitValue(value: Any?, collector: FlowCollector2<Any?>) {
        collector.emit(value)
    }

    // waits on the recomposer's state, then detaches it from the view if still attached
    suspend fun awaitRecomposerThenDetach(recomposer: Recomposer, view: View) {
        try {
            FlowUtils.first(recomposer.state, StatePredicate(2, null, 9))
        } finally {
            // The check runs in finally, so it also runs on cancellation or failure, and it clears
            // the tag only while this recomposer is still the view's composition context.
            if (WindowRecomposerUtils.getCompositionContext(view) === recomposer) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }

    suspend fun collectFlow(flow: StateFlow2<Any?>, target: CollectTarget): Nothing {
        flow.collect(ForwardingCollector(target, 17))
    }
}
