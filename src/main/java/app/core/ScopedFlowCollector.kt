/*
 * Collects emitted values with behaviour set by variant. Variant 0 keeps at most one child job:
 * each value cancels and joins the job held in a ValueRef, then launches a TransformBlock for the
 * new value and stores that job. Other variants treat values as interaction events, adjust three
 * counters and push the derived active flags onto an EventIndicatorNode.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import androidx.compose.foundation.interaction.Interaction as Event
import app.core.AnyFlowCollector as FlowCollector2

/**
 * The untyped slots are cast per variant, so an object of the wrong type fails only when emit
 * runs.
 */
class ScopedFlowCollector(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val variant: Int) : FlowCollector2 {

    override suspend fun emit( c: Any?): Unit{
        when (variant) {
            0 -> {
                val w = first as ValueRef

                // Cancel the previous child job and wait for it before starting the next one
                (w.value as Job?)?.let {
                    it.cancel(FlowChildCancelledException("Child of the scoped flow was cancelled"))
                    // join suspends this emit until the old job has finished, so two transform
                    // blocks never run at once.
                    it.join()
                }

                val w2 = first as ValueRef
                val coroutineScope = second  as CoroutineScope

                val b = third as LatestTransformFlow
                val collector = fourth as FlowCollector2

                val r4 = TransformBlock(b, collector, c, null)
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before launch returns.
                val jobStart = CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, r4, 1)
                // Storing the job lets the next emission find and cancel it.
                w2.value = jobStart

                return
            }
            // Variant 1 (the text input session start/stop) sits in ScopedFlowCollectorCases.kt
            // (pending/): no caller builds it.
            else -> {
                val c2 = third as CounterValue
                val e2 = c
                val h = e2 as Event
                val c3 = second as CounterValue
                val c4 = first as CounterValue
                // Play raises the first counter while Pause and Stop lower it; Scroll and Click
                // pair on the second, Add and Remove on the third. Other events change nothing.
                if (h is  PlayEvent) {
                    val r3 = c4.value
                    c4.value = r3 + 1
                } else  if (h is   PauseEvent) {
                    val r3 = c4.value
                    c4.value = r3 - 1
                } else  if (h is   StopEvent) {
                    val r3 = c4.value
                    c4.value = r3 - 1
                } else  if (h is   ScrollEvent) {
                    val r3 = c3.value
                    c3.value =  r3 + 1
                } else  if (h is   ClickEvent) {
                    val r3 = c3.value
                    c3.value = r3 - 1
                } else  if (h is   AddEvent) {
                    val c5 = c2
                    c5.value = c5.value + 1
                } else if (h is   RemoveEvent) {
                    val c5 = c2
                    c5.value = c5.value - 1
                }
                // A flag is active while its counter is above zero: two Plays and one Stop leave
                // 1, so playActive stays true.
                val z = c4.value > 0
                val z2 = c3.value > 0
                val z3 = c2.value > 0
                val z4 = fourth as EventIndicatorNode
                var changed = false
                if ( z4.playActive != z) {
                    z4.playActive = z
                    changed = true
                }
                if ( z4.scrollActive != z2) {
                    z4.scrollActive = z2
                    changed = true
                }
                if ( z4.addActive != z3) {
                    z4.addActive = z3
                    changed = true
                }
                // Redraw only when one of the flags actually changed
                if (changed)
                {
                    NodeUpdates.invalidate(z4)
                }
               return
            }
        }
    }
}
