package app.core

import kotlin.coroutines.Continuation

/**
 * One collector's slot in a shared flow ([F] the flow that owns it): taken by a new collector
 * when it is free, freed with the continuations that wait for it.
 */
abstract class AbstractSharedFlowSlot<F> {
    /** Takes the slot for a collector of [flow]; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    /** Frees the slot; returns the suspended emitters that can now resume. */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
