package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Kind 0 of ProfileCreateTask (scroll a list to an item and focus it) with its constructor, moved
// here from ProfileCreateTask.kt word for word: no caller builds it (SpanStyler builds kind 1), and
// it reads ItemsState, LoadedItems and ListScroller, which the first commit declares nowhere, so
// this file stays out of the build (pending/).
class ProfileCreateTaskCases private constructor(
    val kind: Int,
    val label: String?,
    val delayMs: Boolean,
    val payload: Any?,
    val viewModel: Any?,
    val focusHandle: FocusHandle?
) {
    constructor(
        delayMs: Boolean,
        itemsState: ItemsState,
        label: String?,
        scroller: ListScroller,
        focusHandle: FocusHandle
    ) : this(0, label, delayMs, itemsState, scroller, focusHandle)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Scrolls to the matching position, then requests focus.
                val state = payload
                // With the flag set and items loaded, the target is past the end, e.g. 5 items
                // gives 8. With no label and no flag, it is 1. Otherwise it is the matching item's
                // index + 2, e.g. index 0 gives 2. No match means no scroll.
                val position: Int? = if (delayMs && state is LoadedItems) {
                    state.items.size + 3
                } else if (label == null && !delayMs) {
                    1
                } else if (state is LoadedItems) {
                    val index = state.items.indexOfFirst { it.id == label }
                    if (index >= 0) index + 2 else null
                } else {
                    null
                }
                if (position == null) {
                    return
                }
                val scroller = viewModel as ListScroller
                val focus = focusHandle
                // Clamps the position so it is never negative.
                scroller.scrollTo(if (position >= 0) position else 0)
                // Waits 32 ms after scrolling before asking for focus. Any exception from
                // requestFocus is swallowed.
                delay(32L)
                runCatching { focus?.requestFocus() }
            }
        }
    }
}
