package app.core

import android.view.KeyEvent
import android.view.View
import coil.request.ErrorResult
import coil.request.ImageRequest

// The quick menu's row listeners (QuickMenuAdapter). A focused row gets the primary colour at 30%
// behind it; a row that loses the focus gets its own style back. Clicks, and centre or enter on key
// down, hand the row's item to the adapter's onItemClick; the header's back and close buttons hand
// the host the key they stand for (back 4, escape 111) through onItemKey.

/** A selectable row's state under the name the adapter reads. */
val SelectableItem.selected: Boolean get() = isSelected

private const val FOCUSED_ALPHA = 0.3f

private fun QuickMenuAdapter.focusedBackground(radiusDp: Float = 12f) =
    QuickMenuAdapter.roundedBackground(themeColors.primaryWithAlpha(FOCUSED_ALPHA), radiusDp)

/** A row's click: its item to onItemClick (kinds 25 to 29 by item type). */
class MenuClickListener(private val adapter: QuickMenuAdapter, @Suppress("unused") private val kind: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemClick(item)
    }
}

/** A row's keys off TV (kinds 19 to 23 by item type): centre or enter on key down picks the item. */
class MenuKeyListener(private val adapter: QuickMenuAdapter, @Suppress("unused") private val kind: Int, private val item: Any) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER)) return false
        adapter.onItemClick(item)
        return true
    }
}

/** Focus of a channel row (9) or an action row (10). */
class MenuFocusListener(private val holder: Any, private val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 9) {
            val row = holder as ChannelViewHolder2
            if (hasFocus) row.rootLayout.background = row.adapter.focusedBackground() else row.applyStyle()
        } else {
            val row = holder as ItemViewHolder
            if (hasFocus) row.rootLayout.background = row.adapter.focusedBackground() else row.applyColors()
        }
    }
}

/**
 * Focus of an episode row (17), the header's back button (18), a described choice (19) or a plain
 * choice (20).
 */
class TabButton(private val kind: Int, private val first: Any, private val second: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            17 -> {
                val row = first as EpisodeViewHolder
                val item = second as EpisodeItem2
                val colors = row.adapter.themeColors
                row.itemRoot.background = if (hasFocus) row.adapter.focusedBackground(8f)
                else QuickMenuAdapter.roundedBackground(if (item.isCurrent) colors.primaryWithAlpha(0.15f) else 0, 8f)
            }
            18 -> {
                val adapter = first as QuickMenuAdapter
                val header = second as HeaderViewHolder
                header.backButton.background = if (hasFocus) adapter.focusedBackground() else QuickMenuAdapter.roundedBackground(0, 12f)
            }
            19 -> {
                val row = first as ItemViewHolder2
                if (hasFocus) row.itemRoot.background = row.adapter.focusedBackground()
                else row.updateSelection((second as QuickMenuItem.SelectableItemWithDescription).selected)
            }
            else -> {
                val row = first as ItemViewHolder3
                if (hasFocus) row.root.background = row.adapter.focusedBackground() else row.updateSelection((second as SelectableItem).isSelected)
            }
        }
    }
}

/** The header's close (0) and back (1) buttons: the host gets escape or back. */
class ButtonTab(private val adapter: QuickMenuAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onItemKey(if (kind == 0) KeyEvent.KEYCODE_ESCAPE else KeyEvent.KEYCODE_BACK)
    }
}

/** The header's back button off TV (kind 10): centre or enter on key down is a back press. */
class KeyEventDelegate(private val adapter: QuickMenuAdapter, @Suppress("unused") private val kind: Int) : View.OnKeyListener {
    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER)) return false
        adapter.onItemKey(KeyEvent.KEYCODE_BACK)
        return true
    }
}

/** Sizes an episode's progress fill to [percent] of its bar once the bar is laid out (kind 10). */
class TextViewProxy(private val percent: Int, @Suppress("unused") private val kind: Int, private val holder: EpisodeViewHolder) : Runnable {
    override fun run() {
        val fill = holder.progressFill
        val params = fill.layoutParams ?: return
        params.width = holder.progressContainer.width * percent.coerceIn(0, 100) / 100
        fill.layoutParams = params
    }
}

/** A channel logo that fails to load leaves the placeholder in its place. */
class ChannelLogoListener(private val holder: ChannelViewHolder2) : ImageRequest.Listener {
    override fun onError(request: ImageRequest, result: ErrorResult) {
        holder.logoView.visibility = View.GONE
        holder.placeholderView.visibility = View.VISIBLE
    }
}
