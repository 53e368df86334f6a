package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Base of shared flows that keep one slot per collector and publish the number of collectors.
 */
public abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    /**
     * Slots of the collectors, created lazily and grown by doubling.
     */
    protected var slots: Array<S?>? = null; private set

    /**
     * Number of allocated slots (active collectors).
     */
    protected var nCollectors: Int = 0; private set

    /**
     * Index where the search for a free slot starts.
     */
    private var nextIndex = 0

    /**
     * Collector count flow, created on first request.
     */
    private var _subscriptionCount: SubscriptionCountFlow? = null

    /**
     * Returns the collector count flow, creating it with the current count on first use.
     */
    public fun getSubscriptionCount(): SubscriptionCountFlow = synchronized(this) {

        // With a buffer of 1 and DROP_OLDEST, only the latest count is kept. The flow is seeded
        // under the lock, so its first value matches nCollectors, and later changes come through
        // increment.
        _subscriptionCount ?: SubscriptionCountFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST).also {
            it.tryEmit(nCollectors)
            _subscriptionCount = it
        }

    }

    /**
     * Creates the initial slot array.
     */
    protected abstract fun f(): Array<S?>

    /**
     * Creates the slot.
     */
    protected abstract fun createSlot(): S

    /**
     * Allocates a free slot for a new collector.
     */
    protected fun allocateSlot(): S {
        // Allocate free slot (concurrent collectors allocate in parallel)
        var slot: S
        // The flow is captured inside the lock and notified outside it, so no flow code runs while
        // the lock is held.
        val countFlow: SubscriptionCountFlow?
        synchronized(this) {
            val slots = slots.let {
                if (it == null) {
                    val slots = f()
                    this.slots = slots
                    slots
                } else if (nCollectors >= it.size) {
                    @Suppress("UNCHECKED_CAST")
                    val slots = it.copyOf(2 * it.size) as Array<S?>
                    this.slots = slots
                    slots
                } else {
                    it
                }
            }
            // Here nCollectors is below slots.size, so the wrap-around scan reaches a slot not
            // counted as allocated.
            var index = nextIndex
            while (true) {
                val currentSlot = slots[index]
                if (currentSlot == null) {
                    slot = createSlot()
                    slots[index] = slot
                } else {
                    slot = currentSlot
                }
                index++
                if (index >= slots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts just after the slot taken now.
            nextIndex = index // update index for next time
            nCollectors++ // increment number of subscribers (concurrent collectors)
            countFlow = _subscriptionCount
        }

        // notify collectors count increase
        countFlow?.increment(1)
        return slot
    }

    /**
     * Frees the slot of a collector and resumes the continuations it releases.
     */
    protected fun freeSlot(slot: S) {
        // Free slot (concurrent collectors free in parallel)
        val countFlow: SubscriptionCountFlow?
        val subscribers: Array<Continuation<Unit>?>
        synchronized(this) {
            nCollectors-- // decrement number of subscribers
            countFlow = _subscriptionCount
            // When the last collector leaves, the search starts again from index 0.
            if (nCollectors == 0) nextIndex = 0 // reset index on last one
            @Suppress("UNCHECKED_CAST")
            subscribers = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }

        // notify subscribers that became free, then the subscriber count decrease
        for (subscriber in subscribers) {
            // Resumed outside synchronized, so resumed code never runs while holding the lock.
            subscriber?.resume(Unit) // notify free
        }
        // The count drops only after the released continuations have been resumed.
        countFlow?.increment(-1)
    }
}
