/*
 * Tracks an item across successive frames: each loop awaits a Main pass frame and finds the item
 * by key. When that item reports isPending(), tracking switches to the first frame item whose
 * pending flag is set. Every entry point first requires the id to be present and pending in
 * view.flow, and otherwise returns null or false.
 */
package app.core

import app.core.eh5
import app.core.it0
import app.core.ly5

/**
 * Applied only when scaleFor gets type 2: 0.125/18 ≈ 0.00694, so a threshold of 18 becomes 0.125.
 */
@JvmField
val thresholdScale: Float = 0.125f / 18

suspend fun FlowOwner.findNextItem(viewId: Long): RangeItem? {
    if (isItemInactive(view.flow, viewId)) return null
    var current = viewId
    var item: RangeItem?
    while (true) {
        val frame = awaitFrame(EventPass.Main)
        item = frame.a.firstOrNull { it.key == current }
        if (item == null) break
        // If no frame item is pending, the loop ends and this item is returned unless it is
        // stalled.
        if (item.isPending()) {
            val pressed = frame.a.firstOrNull { it.pending } ?: break
            current = pressed.key
        } else if (item.positionDelta(true) != 0L) {
            break
        }
    }
    return if (item != null && !item.isStalled()) item else null
}

suspend fun FlowOwner.seekWithProgress(
    fromId: Long,
    delta: Int,
    onProgress: LambdaDispatcher2
): RangeItem? {
    if (isItemInactive(view.flow, fromId)) return null
    val total = scaleFor(timeouts(), delta)
    var current = fromId
    val lastVelocity = it0(eh5.Horizontal, 0L, 6)
    while (true) {
        val frame = awaitFrame(EventPass.Main)
        val item = frame.a.firstOrNull { it.key == current }
        if (item == null || item.isStalled()) break
        if (item.isPending()) {
            val pressed = frame.a.firstOrNull { it.pending } ?: break
            current = pressed.key
        } else {
            val offset = lastVelocity.A(item, total)
            // both halves holding NaN mark an unspecified offset
            if ((0x7fffffff7fffffffL and offset) != 9205357640488583168L) {
                // The high 32 bits hold the float passed to onProgress; if the item is stalled
                // afterwards, the seek ends with that item.
                onProgress(item, Float.fromBits((offset shr 32).toInt()))
                if (item.isStalled()) return item
                lastVelocity.w = 0L
            } else {
                // Without an offset, one Final pass is awaited before the stall check.
                awaitFrame(EventPass.Final)
                if (item.isStalled()) break
            }
        }
    }
    return null
}

suspend fun FlowOwner.awaitHeldItem(viewId: Long): RangeItem? {
    if (isItemInactive(view.flow, viewId)) return null
    val item = view.flow.a.firstOrNull { it.key == viewId } ?: return null
    val latest = ValueHolder(0)
    val current = ValueHolder(0)
    current.value = item
    val timeout = timeouts().timeout()
    try {
        val finished = FlagHolder(0)
        // A timeout counts as success: it returns the latest item seen, or the starting item if
        // there is none. Finishing with the flag set does the same, and finishing without it
        // yields null.
        withTimeLimit(timeout, HoldWatcher(finished, current, latest, null))
        if (finished.value) {
            return latest.value as RangeItem? ?: item
        }
        return null
    } catch (e: TimeLimitException) {
        return latest.value as RangeItem? ?: item
    }
}

suspend fun FlowOwner.collectWhilePending(
    viewId: Long,
    collector: (RangeItem) -> Unit
): Boolean {
    var item = findNextItem(viewId)
    while (item != null) {
        // Returns true at the first pending item; each earlier item goes to collector, and its key
        // seeds the next search.
        if (item.isPending()) {
            return true
        } else {
            collector(item)
        }
        item = findNextItem(item.key)
    }
    return false
}

suspend fun FlowOwner.collectFirstInRange(viewId: Long, handler: ItemHandler): Boolean {
    if (isItemInactive(view.flow, viewId)) return false
    val orientation: eh5? = eh5.Horizontal
    var current = viewId
    while (true) {
        val frame = awaitFrame(EventPass.Main)
        val item = frame.a.firstOrNull { it.key == current }
        if (item != null) {
            if (item.isPending()) {
                val pressed = frame.a.firstOrNull { it.pending }
                if (pressed != null) {
                    current = pressed.key
                    continue
                }
            } else {
                val delta = item.positionDelta(true)
                val moved = if (orientation == null) {
                    PackedOffsets.distance(delta)
                } else {
                    // Horizontal reads the high 32 bits of the packed delta and Vertical the low
                    // 32; a zero distance waits for another frame.
                    Float.fromBits((if (orientation == eh5.Vertical) delta and 0xffffffffL else delta shr 32).toInt())
                }
                if (moved == 0.0f) continue
            }
        }
        // Reached when a pending item has no pending replacement, or after movement: a missing or
        // stalled item ends with false, a pending one with true, and a moved item is handled
        // before tracking goes on.
        if (item == null || item.isStalled()) break
        if (item.isPending()) return true
        handler(item)
        current = item.key
    }
    return false
}

fun isItemInactive(flow: ly5, viewId: Long): Boolean =
    flow.a.firstOrNull { it.key == viewId }?.pending != true

fun scaleFor(timeouts: Timeouts, type: Int): Float {
    if (type == 2) return timeouts.threshold() * thresholdScale
    return timeouts.threshold()
}
