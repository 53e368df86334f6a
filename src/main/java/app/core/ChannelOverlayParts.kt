package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The overlay's channel list diff: one row per channel id, redrawn when the channel changed. */
class ChannelDiffCallback : DiffUtil.ItemCallback<Channel>() {
    override fun areItemsTheSame(oldItem: Channel, newItem: Channel): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Channel, newItem: Channel): Boolean = oldItem == newItem
}

/**
 * Scroll listener of the channel lists: once scrolling stops, the row the adapter still waits to
 * focus ([ChannelOverlayAdapter2.selectedPosition]) gets the focus, and the wait ends.
 */
class ChannelScrollListener(private val adapter: Any) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val owner = adapter as? ChannelOverlayAdapter2 ?: return
        if (newState != RecyclerView.SCROLL_STATE_IDLE || owner.selectedPosition < 0) return
        recyclerView.findViewHolderForAdapterPosition(owner.selectedPosition)?.itemView?.requestFocus()
        owner.selectedPosition = -1
    }
}

/** Posted after a jump to [index]: the row gets the focus, or waits for it when not laid out yet. */
class ScrollToTargetRunnable(
    private val recyclerView: RecyclerView,
    private val index: Int,
    private val adapter: ChannelOverlayAdapter2,
) : Runnable {
    override fun run() {
        val holder = recyclerView.findViewHolderForAdapterPosition(index)
        if (holder != null) holder.itemView.requestFocus() else adapter.selectedPosition = index
    }
}

/** The overlay adapter's pending scroll: back to the focused row. */
class ScrollRunnable(private val adapter: ChannelOverlayAdapter2) : Runnable {
    override fun run() {
        if (adapter.focusedPosition >= 0) adapter.scrollToIndex(adapter.focusedPosition)
    }
}

/** The overlay row's views under the names the Kotlin adapter gives them. */
val ChannelViewHolder4.nameText get() = channelName
val ChannelViewHolder4.logoContainer get() = channelLogoContainer
val ChannelViewHolder4.logoView get() = channelLogo
val ChannelViewHolder4.flagIcon get() = lockIcon
val ChannelViewHolder4.activeIndicator get() = playingIcon

/** A locked channel is the flagged one of the overlay row. */
val Channel.isFlagged: Boolean get() = isLocked

/** The overlay's text and icon colours. */
val OverlayThemeColors.textColor: Int get() = textPrimary
val OverlayThemeColors.iconTint: Int get() = primary

/** Tints the icon a container holds (or the view itself when it is an image). */
fun View.setColorFilter(color: Int) {
    if (this is ImageView) {
        setColorFilter(color)
    } else if (this is ViewGroup) {
        for (i in 0 until childCount) (getChildAt(i) as? ImageView)?.setColorFilter(color)
    }
}

/** The name an overlay row shows for a channel. */
fun Channel.displayName(): String = name
