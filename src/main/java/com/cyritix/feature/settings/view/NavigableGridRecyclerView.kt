/*
 * Intercepts D-pad key presses on a grid list and moves focus itself by adapter position, so focus
 * leaves the grid only through the start-edge callback. dispatchKeyEvent works out the focused
 * item's row and column from its adapter position and the grid's span count, then calls
 * moveFocusTo for moves inside the grid. moveFocusTo reports the new index through onFocusChanged
 * and posts a FocusRunnable for it. Select, Enter and all other keys fall through to the default
 * dispatch.
 */
package com.cyritix.feature.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ClickShape
import app.core.FocusRunnable

/**
 * A [RecyclerView] subclass that handles D-pad navigation in a grid layout.
 *
 * It intercepts key events before child focus search:
 * - D-pad LEFT at column 0 -> fires [onNavigateStart] callback (RIGHT when [rtl] is set)
 * - D-pad UP at row 0 -> stays (no focus leaves to parent)
 * - D-pad DOWN at last row -> stays
 * - D-pad RIGHT at last column -> stays
 *
 * Application code configures [onNavigateStart] and [onFocusChanged] callbacks.
 * The [rtl] property controls RTL-aware column navigation.
 */
class NavigableGridRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs, 0) {

    /**
     * Callback fired when the start edge of the first column is reached:
     * D-pad LEFT in LTR, D-pad RIGHT in RTL.
     */
    var onNavigateStart: (() -> Unit)? = null

    /**
     * Callback fired when focus moves to a new grid position via D-pad navigation.
     * @param newFocusedIndex The adapter position of the new focused item.
     */
    var onFocusChanged: ((Int) -> Unit)? = null

    /**
     * Whether the layout direction is RTL. When true, RIGHT/LEFT navigation is reversed.
     * Defaults to false (LTR).
     */
    var rtl: Boolean = false

    /**
     * The span count of a GridLayoutManager; any other or missing layout manager counts as one
     * column, so every item sits in column 0 and sideways presses either fire onNavigateStart or
     * do nothing.
     */
    private val columnCount: Int
        get() {
            val manager = layoutManager as? GridLayoutManager
            return manager?.spanCount ?: 1
        }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event == null) return super.dispatchKeyEvent(event)
        // Key releases pass through unchanged, so each press is acted on once; auto-repeats also
        // arrive as ACTION_DOWN and are handled the same way.
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)

        // Without a focused child that has a valid adapter position there is no cell to navigate
        // from, so default dispatch decides.
        val focusedChild = focusedChild ?: return super.dispatchKeyEvent(event)
        val holder = M(
            focusedChild
        ) ?: return super.dispatchKeyEvent(event)
        val position = holder.c()
        if (position == NO_POSITION) return super.dispatchKeyEvent(event)

        val cols = columnCount
        // The layout is row-major: with 4 columns, position 9 is column 1 of row 2.
        val currentColumn = position % cols
        val currentRow = position / cols
        val totalItems = adapter?.itemCount ?: 0

        return when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (rtl) {
                    // RTL: LEFT moves forward (right in LTR), stop at last column
                    if (currentColumn < cols - 1 && position + 1 < totalItems) {
                        moveFocusTo(position + 1)
                    }
                } else {
                    // LTR: LEFT moves backward (left in display)
                    if (currentColumn == 0) {
                        // Focus is cleared before the callback so that no grid item still holds
                        // focus while the callback moves it elsewhere.
                        clearFocus()
                        onNavigateStart?.invoke()
                    } else {
                        moveFocusTo(position - 1)
                    }
                }
                // Every arrow key returns true whether or not focus moved, which stops the default
                // focus search, so focus cannot jump to views outside the grid.
                true
            }
            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (rtl) {
                    // RTL: RIGHT moves backward (left in LTR), fires onNavigateStart at first column
                    if (currentColumn == 0) {
                        clearFocus()
                        onNavigateStart?.invoke()
                    } else {
                        moveFocusTo(position - 1)
                    }
                } else {
                    // LTR: RIGHT moves forward
                    if (currentColumn < cols - 1 && position + 1 < totalItems) {
                        // Runs only when a column exists to the right and holds an item; with 10
                        // items in 4 columns, position 9 stays put.
                        moveFocusTo(position + 1)
                    }
                }
                true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                if (currentRow > 0) {
                    moveFocusTo(position - cols)
                }
                // At row 0: consume event but don't move
                true
            }
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                // With 10 items in 4 columns, position 5 moves to 9, but position 6 targets 10,
                // past the partial last row, so it stays.
                val nextPosition = position + cols
                if (nextPosition < totalItems) {
                    moveFocusTo(nextPosition)
                }
                // At last row: consume event but don't move
                true
            }
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // Let default click handling dispatch
                super.dispatchKeyEvent(event)
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Moves focus to the item at [index] and notifies listeners.
     */
    fun moveFocusTo(index: Int) {
        // The bounds run from 0 to itemCount - 1; with no adapter the upper bound is 0.
        val clampedIndex = ClickShape.clamp(index, 0, (adapter?.itemCount ?: 1) - 1)
        j0(clampedIndex)
        // Listeners get the clamped index right away, before the posted runnable runs.
        onFocusChanged?.invoke(clampedIndex)

        // Posted, so the FocusRunnable runs on the UI thread after the current key dispatch has
        // returned.
        post(FocusRunnable(clampedIndex, 9, this))
    }

    /** The holder of [view] (RecyclerView.findContainingViewHolder). */
    private fun M(view: android.view.View): ViewHolder? = findContainingViewHolder(view)

    /** The holder's position in its adapter (getBindingAdapterPosition). */
    private fun ViewHolder.c(): Int = bindingAdapterPosition

    /** Scrolls so that [index] shows (RecyclerView.scrollToPosition). */
    private fun j0(index: Int) = scrollToPosition(index)
}
