/*
 * Holds the views of one channel row in an overlay list and wires the row to its
 * ChannelOverlayAdapter. On construction it builds the adapter's focus and selection background
 * the first time any row needs it, gives this row its own copy, sets the layout direction and
 * routes click, focus and key events to the adapter extension functions below. Those functions
 * wrap the row and adapter in listener objects. Sizes come from the adapter's scaledSize() and
 * colours from its themeColors, so rows follow whatever scale and theme the adapter holds when the
 * first row is built.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyritix.player.R

class ChannelViewHolder(private val adapter: ChannelOverlayAdapter, view: View) : RecyclerView.ViewHolder(view) {
    val channelLogoContainer: FrameLayout = view.findViewById(R.id.channelLogoContainer)!!
    val channelLogo: ImageView = view.findViewById(R.id.channelLogo)!!
    val channelName: TextView = view.findViewById(R.id.channelName)!!
    val favoriteIcon: ImageView = view.findViewById(R.id.favoriteIcon)!!
    val lockIcon: ImageView = view.findViewById(R.id.lockIcon)!!
    val playingIcon: ImageView = view.findViewById(R.id.playingIcon)!!
    val reorderIconContainer: View = view.findViewById(R.id.reorderIconContainer)!!

    companion object {
        /**
         * Replaces the channel logo with the outlined live icon, tinted with the theme's primary
         * colour at image alpha 41 of 255, roughly 16% opaque. The padding is four times the
         * adapter's scale, so a scale of 2.5 gives 10 px on every side.
         */
        fun applyLiveIconStyle(holder: ChannelViewHolder, adapter: ChannelOverlayAdapter) {
            holder.channelLogo.apply {
                setImageResource(R.drawable.ic_sidebar_live_outlined)
                imageTintList = ColorStateList.valueOf(adapter.themeColors.primary)
                imageAlpha = 41
                val padding = (adapter.scaledSize() * 4).toInt()
                setPadding(padding, padding, padding, padding)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
    }

    init {
        // The state drawable is built once per adapter and shared through its constant state.
        if (adapter.stateDrawable == null) {
            // The corner radius and stroke width scale together, so with scaledSize() 2 the outer
            // radius is 16 and the stroke is 6.
            val outerRadius = adapter.scaledSize() * 8
            val strokeWidth = adapter.scaledSize() * 3
            val outlineDrawable = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(adapter.themeColors.primary)
                cornerRadius = outerRadius.toFloat()
            }
            // The inner fill's radius is the outer radius minus the stroke, 10 in the example
            // above, so the inset inner corners follow the curve of the outer ones and the visible
            // border stays even.
            val innerDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(adapter.themeColors.surface)
                cornerRadius = (outerRadius - strokeWidth).toFloat()
            }
            val outlinedDrawable = LayerDrawable(arrayOf(outlineDrawable, innerDrawable)).apply {
                // The inset truncates the stroke width to whole pixels, so a stroke of 4.5 becomes
                // an inset of 4.
                val inset = strokeWidth.toInt()
                setLayerInset(1, inset, inset, inset, inset)
            }
            val selectedDrawable = ShapeFactory.createShape(GradientDrawable.RECTANGLE).apply {
                setColor(adapter.themeColors.surfaceVariant)
                cornerRadius = outerRadius.toFloat()
            }
            val normalDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT)
                cornerRadius = outerRadius.toFloat()
            }
            // A StateListDrawable uses the first state that matches, so focus wins over selection.
            // The empty state set matches every view and must stay last, or it would hide the
            // other two.
            adapter.stateDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), outlinedDrawable)
                addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
                addState(intArrayOf(), normalDrawable)
            }
        }
        // mutate() keeps changes made to this row's background from reaching the shared constant
        // state. The !! cannot fail here because the block above has just filled stateDrawable.
        view.background = adapter.stateDrawable!!.constantState!!.newDrawable().mutate() as StateListDrawable
        // The row layout is mirrored right to left whenever the adapter shows overlays.
        view.layoutDirection = if (adapter.showOverlays) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        view.setOnClickListener { adapter.clickListener(this) }
        view.setOnFocusChangeListener { v, hasFocus -> adapter.onFocusChanged(this, v, hasFocus) }
        view.setOnKeyListener { v, keyCode, event -> adapter.onKey(this, v, keyCode, event) }
    }

    /**
     * Does nothing when the adapter has no RecyclerView or its layout manager is not a
     * LinearLayoutManager. Otherwise it scrolls at once, then queues a clamped scroll that runs
     * later on the view's thread.
     */
    fun scrollToPosition(position: Int) {
        val recyclerView = adapter.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        layoutManager.scrollToPosition(position)
        recyclerView.post { adapter.scrollToPositionSafely(position) }
    }
}

// The overlay rows' listeners, handed on to the first commit's listener classes for a
// ChannelViewHolder of a ChannelOverlayAdapter: click ActionClickListener kind 8, focus
// FocusDispatcher kind 3, keys KeyEventRouter kind 4.

fun ChannelOverlayAdapter.clickListener(row: ChannelViewHolder) {
    // A new listener object is built for every click, so no instance state carries over between
    // events.
    ActionClickListener(8, row, this).onClick(row.itemView)
}

fun ChannelOverlayAdapter.onFocusChanged(row: ChannelViewHolder, view: View, hasFocus: Boolean) {
    FocusDispatcher(3, row, this).onFocusChange(view, hasFocus)
}

fun ChannelOverlayAdapter.onKey(row: ChannelViewHolder, view: View, keyCode: Int, event: android.view.KeyEvent): Boolean =
    KeyEventRouter(4, row, this).onKey(view, keyCode, event)

/** Scrolls to [position], kept inside the list. */
fun ChannelOverlayAdapter.scrollToPositionSafely(position: Int) = scrollToPositionClamped(position)
