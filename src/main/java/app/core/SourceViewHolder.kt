package app.core

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyritix.player.R

/**
 * ViewHolder for source items.
 */
class SourceViewHolder(
    val holder: SourceOverlayAdapter,
    view: View
) : ViewHolderBase(view) {
    /** Image icon showing the source type. */
    val sourceIcon: ImageView = view.findViewById(R.id.sourceIcon)!!

    /** Text displaying the source name. */
    val sourceName: TextView = view.findViewById(R.id.sourceName)!!

    init {
        // Apply rounded selection background, built once and shared through its constant state
        val density = holder.itemCornerRadius
        val context = holder.context
        // The background is built only once per adapter, and every later holder reuses the stored
        // one.
        if (holder.starIcon == null) {
            // For example, itemCornerRadius 1 at display density 2 gives a 16 px corner, and the
            // line below gives a 6 px border.
            val cornerDp = density * context.resources.displayMetrics.density * 8
            val borderDp = context.resources.displayMetrics.density * density * 3

            // Focused: border shape
            val focusedDrawable = arrayOfNulls<GradientDrawable>(2)
            focusedDrawable[0] = ShapeFactory.createShape(GradientDrawable.RECTANGLE)
            val colors = holder.themeColors
            focusedDrawable[0]!!.setColor(colors.primary)
            focusedDrawable[0]!!.cornerRadius = cornerDp

            // Focused: inner fill
            focusedDrawable[1] = GradientDrawable()
            focusedDrawable[1]!!.shape = GradientDrawable.RECTANGLE
            focusedDrawable[1]!!.setColor(colors.surface)
            // The inner radius is reduced by the border width so the fill's curve follows the
            // outer edge, e.g. 16 - 6 = 10 px.
            focusedDrawable[1]!!.cornerRadius = cornerDp - borderDp

            val layers = LayerDrawable(focusedDrawable)
            val inset = borderDp.toInt()
            // Layer 1 is inset by the border width on every side, so the primary-coloured layer
            // shows only as a ring around the fill.
            layers.setLayerInset(1, inset, inset, inset, inset)

            // Selected (but not focused): filled background
            val selected = ShapeFactory.createShape(GradientDrawable.RECTANGLE)
            selected.setColor(colors.surfaceVariant)
            selected.cornerRadius = cornerDp

            // Default (unselected): transparent
            val default = GradientDrawable()
            default.shape = GradientDrawable.RECTANGLE
            default.setColor(Color.TRANSPARENT)
            default.cornerRadius = cornerDp

            // The first matching state wins, so focused must come before selected, and the empty
            // state set goes last as the catch-all.
            val bg = StateListDrawable()
            bg.addState(intArrayOf(android.R.attr.state_focused), layers)
            bg.addState(intArrayOf(android.R.attr.state_selected), selected)
            bg.addState(intArrayOf(), default)

            holder.starIcon = bg
        }
        // Each view gets its own mutated copy of the shared state, so one item's state changes
        // never affect another's.
        view.background = holder.starIcon!!.constantState!!.newDrawable().mutate() as StateListDrawable

        // Right-to-left layout when the flag is set
        view.layoutDirection = if (holder.showIcons) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR

        // Set click/focus/key listeners
        view.setOnClickListener { holder.showPopupMenu(this) }
        view.setOnFocusChangeListener { v, hasFocus -> holder.handleFocusChange(v, hasFocus) }
        view.setOnKeyListener { v, keyCode, event -> holder.handleKeyLongPress(v, keyCode, event) }
    }

    /**
     * Scrolls the RecyclerView to bring the item at the given [position] into view.
     */
    fun scrollToPosition(position: Int) {
        // This does nothing when the list is detached or its layout manager is not linear.
        val recyclerView = holder.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPosition(position)
        // The post runs after layout, so findViewByPosition can see the new item; focusedPosition
        // is set even if the item is still not found.
        recyclerView.post {
            val itemView = recyclerView.layoutManager?.findViewByPosition(position)
            itemView?.requestFocus()
            holder.focusedPosition = position
        }
    }
}

// The source rows' listeners, handed on to the first commit's listener classes for a source row:
// keys to KeyNavigationListener (its source-row kind), focus to FocusDispatcher kind 28, and a click
// picks the row as the centre key does.

/** Kind of KeyNavigationListener that stands for a source row (its default branch). */
private const val SOURCE_ROW_KEYS = 3

/** The source row's keys: up and down move along the rows, centre or enter picks, back closes. */
fun SourceOverlayAdapter.handleKeyLongPress(view: View, keyCode: Int, event: android.view.KeyEvent): Boolean {
    val row = recyclerView?.findContainingViewHolder(view) ?: return false
    return KeyNavigationListener(SOURCE_ROW_KEYS, row, this).onKey(view, keyCode, event)
}

/** Focus on a source row: the overlay follows the focused row. */
fun SourceOverlayAdapter.handleFocusChange(view: View, hasFocus: Boolean) {
    val row = recyclerView?.findContainingViewHolder(view) ?: return
    FocusDispatcher(28, row, this).onFocusChange(view, hasFocus)
}

/** A click on a source row picks it, as the centre key does. */
fun SourceOverlayAdapter.showPopupMenu(row: SourceViewHolder) {
    val center = android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER)
    KeyNavigationListener(SOURCE_ROW_KEYS, row, this).onKey(row.itemView, android.view.KeyEvent.KEYCODE_DPAD_CENTER, center)
}
