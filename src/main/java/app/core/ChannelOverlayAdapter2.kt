/*
 * Binds Channel rows for a RecyclerView overlay list, drawing each row's name, logo and icon
 * states from themeColors and the adapter's id fields. Rows come from filteredChannels when it is
 * set and from the base adapter's list otherwise, and getItemAt, getItemCount and getItemId all
 * follow that choice. Attaching registers the scroll listener and stores the RecyclerView that
 * notifyItemChangedSafely, scrollToIndex and setReorderMode need, and detaching clears it again.
 * Row backgrounds are state-list drawables built once per mode and copied for each row. The
 * reorder flag picks which set a bind uses.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.cyritix.player.R

class ChannelOverlayAdapter2(
    private val context: Context,
    val onItemClick: (Channel, Int) -> Unit,
    val onItemLongClick: (Channel, Int) -> Unit,
    private val onPlay: (Channel) -> Unit,
    val onMoreClick: (Channel) -> Unit,
    private val onFavoriteClick: (Channel) -> Unit,
    val onSelect: (Channel, Int) -> Unit,
    private val onSettingsClick: (Channel) -> Unit,
    @JvmField val isCompact: Boolean,
    val themeColors: OverlayThemeColors,
    private val scale: Float
) : BaseItemAdapter<Channel, ChannelViewHolder4>(ChannelDiffCallback()) {

    /**
     * When non-null, this replaces the base list for counting and lookup, so an empty list here
     * shows no rows even if the base list has items.
     */
    var filteredChannels: ArrayList<Channel>? = null
    @JvmField var selectedId: String? = null
    var activeId: String? = null  // Actively playing channel
    /**
     * Ids of the channels that show the favorite icon when bound.
     */
    var checkedIds: Set<String> = emptySet()
    var focusedPosition = -1

    /** The row that gets the focus once scrolling stops, -1 when none waits. */
    @JvmField var selectedPosition = -1

    /** Run once after the next list commit (ChannelOverlayView sets it, DispatchTask3 runs and clears it). */
    @JvmField var placeholderImage: Callback? = null

    /** True while rows are reordered: the overlay then keeps the list as it is. */
    @JvmField var useTintedBackground = false

    /**
     * Main-thread handler. Detaching removes scrollRunnable from it, so a pending run cannot reach
     * a list that has been detached.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tempBuilder = StringBuilder()
    @JvmField var recyclerView: RecyclerView? = null
    private var reorderModeEnabled = false
    /**
     * Cached prototypes for the two background sets. Each is built on first use with the density
     * and themeColors of that moment, then copied for every row.
     */
    private var defaultBackground: StateListDrawable? = null
    private var reorderBackground: StateListDrawable? = null

    /**
     * Screen density times the adapter's scale: for example 2.0 × 1.5 gives 3.0 pixels per dp. All
     * corner, border and padding sizes here derive from it.
     */
    val density: Float
        get() = context.resources.displayMetrics.density * scale

    var onChannelFocused: ((Channel) -> Unit)? = null

    private val scrollRunnable = ScrollRunnable(this)

    private val scrollListener = ChannelScrollListener(this)

    /**
     * Stable ids let RecyclerView match rows across updates by getItemId rather than by position.
     */
    init { setHasStableIds(true) }

    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        // Keeps up to 20 off-screen row views that can be reused without rebinding. Fixed size
        // tells RecyclerView that adapter changes never resize the list view itself.
        rv.setItemViewCacheSize(20)
        rv.setHasFixedSize(true)
        rv.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        // Undoes each step of onAttachedToRecyclerView, so the adapter keeps no reference to a
        // list it no longer serves.
        rv.removeOnScrollListener(scrollListener)
        recyclerView = null
        handler.removeCallbacks(scrollRunnable)
        tempBuilder.clear()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder4 {
        val view = LayoutInflater.from(context).inflate(
            LayoutInflaterUtils.resolveLayout(context, R.layout.item_channel_overlay),
            parent,
            false
        )
        UiHelpers.scaleView(view, scale)
        return ChannelViewHolder4(this, view)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder4, position: Int) {
        val channel = getItemAt(position)
        val isFlagged = channel.isFlagged

        val nameText = holder.nameText
        nameText.text = channel.displayName()
        nameText.setTextColor(themeColors.textColor)
        nameText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        (holder.logoContainer.background?.mutate() as? GradientDrawable)?.setColor(themeColors.surfaceVariant)

        // Reorder mode draws focus as a primary ring: an outer primary rectangle with an inner
        // surfaceVariant one inset by the border. With density 2, the corner is 16 px and the
        // border 6 px, so the inner rectangle sits 6 px in with a 10 px corner.
        val itemBackground = if (reorderModeEnabled) {
            if (reorderBackground == null) {
                val corner = 8 * density
                val border = density * 3
                reorderBackground = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_focused),
                        LayerDrawable(
                            arrayOf(
                                GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    setColor(themeColors.primary)
                                    cornerRadius = corner
                                },
                                GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    setColor(themeColors.surfaceVariant)
                                    cornerRadius = corner - border
                                }
                            )
                        ).apply {
                            val b = border.toInt()
                            setLayerInset(1, b, b, b, b)
                        }
                    )
                    // The empty state set matches any state. StateListDrawable uses the first
                    // entry that matches, so this entry only applies when the row is not focused.
                    addState(
                        intArrayOf(),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            // The stroke color ANDs the alpha byte with 0x40 and keeps the RGB
                            // bytes. An opaque 0xFF2196F3 becomes 0x402196F3, and a color that
                            // already has a lower alpha comes out fainter still.
                            setColor(themeColors.surface)
                            cornerRadius = corner
                            // Primary color at 25% alpha
                            setStroke(1, themeColors.primary and 0x40ffffff)
                        }
                    )
                }
            }
            // Each row gets its own mutated copy of the cached drawable, so one row's focus or
            // selected state never reaches the prototype or other rows.
            reorderBackground!!.constantState!!.newDrawable().mutate() as StateListDrawable
        } else {
            buildDefaultBackground(this)
        }
        holder.itemView.background = itemBackground

        // A null, empty or blank URL counts as no logo and shows the live icon instead.
        val logoUrl = channel.logoUrl?.takeIf { !it.isBlank() }
        if (logoUrl == null) {
            ChannelViewHolder4.bindLiveIcon(holder, this)
        } else {
            val logoView = holder.logoView
            // Tint, alpha, padding and scale type are set on every bind, because a recycled holder
            // may still carry values from an earlier bind.
            logoView.imageTintList = null
            logoView.imageAlpha = 255
            val padding = (density * 3).toInt()
            logoView.setPadding(padding, padding, padding, padding)
            logoView.scaleType = ImageView.ScaleType.FIT_CENTER
            val imageLoader = logoView.context.imageLoader
            // The logo is decoded at 80 by 80 and fitted into the view. The _overlay suffix keeps
            // these cache entries apart from other loads of the same URL, and turning hardware
            // bitmaps off gives a software bitmap. A failed load falls back to the live icon.
            val request = ImageRequest.Builder(logoView.context)
                .data(logoUrl)
                .target(logoView)
                .size(80, 80)
                .scale(Scale.FIT)
                .crossfade(false)
                .memoryCacheKey("${logoUrl}_overlay")
                .diskCacheKey("${logoUrl}_overlay")
                .allowHardware(false)
                .listener(onError = { _, _ -> ChannelViewHolder4.bindLiveIcon(holder, this) })
                .build()
            imageLoader.enqueue(request)
        }

        // The reorder icon shows only on the selected row, and only while that channel is not the
        // one now playing.
        val isSelected = channel.id == selectedId
        val isChecked = channel.id in checkedIds
        val isActive = channel.id == activeId
        holder.favoriteIcon.visibility = if (isChecked) View.VISIBLE else View.GONE
        holder.flagIcon.visibility = if (isFlagged) View.VISIBLE else View.GONE
        holder.reorderIconContainer.visibility = if (isSelected && !isActive) View.VISIBLE else View.GONE
        holder.activeIndicator.visibility = if (isActive) View.VISIBLE else View.GONE
        if (isChecked) {
            holder.favoriteIcon.setColorFilter(themeColors.iconTint)
        }
        if (isFlagged) {
            holder.flagIcon.setColorFilter(themeColors.iconTint)
        }
        if (isSelected) {
            holder.reorderIconContainer.setColorFilter(themeColors.primary)
        }
        // This flag drives the state_selected entry of the default background; the reorder
        // background has no such entry.
        holder.itemView.isSelected = isSelected
    }

    override fun onBindViewHolder(
        holder: ChannelViewHolder4,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any non-empty payload takes this short path, whatever its content. It refreshes only the
        // reorder icon and the selected state, so the name, logo and other icons stay as last
        // bound.
        if (payloads.isNotEmpty()) {
            // Granular update - only visual state
            val channel = getItemAt(position)
            val isActiveNow = channel.id == selectedId
            holder.reorderIconContainer.visibility = if (isActiveNow && channel.id != activeId) View.VISIBLE else View.GONE
            if (isActiveNow) {
                holder.reorderIconContainer.setColorFilter(themeColors.primary)
            }
            holder.itemView.isSelected = isActiveNow
        } else {
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        /**
         * Uses the same lazy build-and-copy scheme as the reorder background, cached on the
         * adapter. Entries are tried in order: focused gets a primary ring around a surface fill,
         * then selected gets a surfaceVariant fill, and otherwise the shape is transparent with
         * the same corners.
         */
        fun buildDefaultBackground(adapter: ChannelOverlayAdapter2): StateListDrawable {
            if (adapter.defaultBackground == null) {
                val corner = adapter.density * 8
                val border = adapter.density * 3
                adapter.defaultBackground = StateListDrawable().apply {
                    addState(
                        intArrayOf(android.R.attr.state_focused),
                        LayerDrawable(
                            arrayOf(
                                GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    setColor(adapter.themeColors.primary)
                                    cornerRadius = corner
                                },
                                GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    setColor(adapter.themeColors.surface)
                                    cornerRadius = corner - border
                                }
                            )
                        ).apply {
                            val b = border.toInt()
                            setLayerInset(1, b, b, b, b)
                        }
                    )
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(adapter.themeColors.surfaceVariant)
                            cornerRadius = corner
                        }
                    )
                    addState(
                        intArrayOf(),
                        GradientDrawable().apply {
                            shape = GradientDrawable.RECTANGLE
                            setColor(Color.TRANSPARENT)
                            cornerRadius = corner
                        }
                    )
                }
            }
            return adapter.defaultBackground!!.constantState!!.newDrawable().mutate() as StateListDrawable
        }
    }

    override fun getItemCount(): Int = filteredChannels?.size ?: super.getItemCount()

    /**
     * The item id is the hash of the channel's id string widened to Long, so channels with equal
     * id strings share an item id.
     */
    override fun getItemId(position: Int): Long = getItemAt(position).id.hashCode().toLong()

    /**
     * A position past the end of filteredChannels falls through to getItem on the base list rather
     * than failing here.
     */
    fun getItemAt(position: Int): Channel = filteredChannels?.getOrNull(position) ?: getItem(position)

    /**
     * While the RecyclerView is computing layout or animating, the call re-posts itself to the
     * main looper and checks again each time until neither holds. With no RecyclerView attached,
     * it notifies at once.
     */
    fun notifyItemChangedSafely(position: Int, payload: String?) {
        val rv = recyclerView
        if (rv != null && (rv.isComputingLayout || rv.isAnimating)) {
            // Notifying during a layout pass is not allowed, retry on the next frame
            Handler(Looper.getMainLooper()).post { notifyItemChangedSafely(position, payload) }
            return
        }
        notifyItemChanged(position, payload)
    }

    /**
     * Does nothing when no RecyclerView is attached or when there are zero items. After the jump,
     * ScrollToTargetRunnable is posted on the RecyclerView, so it runs later from its message
     * queue rather than within this call.
     */
    fun scrollToIndex(index: Int) {
        recyclerView?.apply {
            val count = this@ChannelOverlayAdapter2.itemCount
            if (count == 0) return
            // Clamped against the item count, so for example index 50 with 10 items scrolls to 9.
            val safeIndex = index.coerceIn(0, count - 1)
            (layoutManager as? LinearLayoutManager)?.scrollToPosition(safeIndex)
            post(ScrollToTargetRunnable(this, safeIndex, this@ChannelOverlayAdapter2))
        }
    }

    /**
     * Both flags change even when there is no LinearLayoutManager; only the notify is skipped
     * then. Just the visible range is rebound: first 3 and last 9 notifies 7 rows, and a -1 from
     * an empty layout skips the notify. Other rows take the new background when they are next
     * bound.
     */
    fun setReorderMode(enabled: Boolean) {
        if (reorderModeEnabled != enabled) {
            reorderModeEnabled = enabled
            useTintedBackground = enabled
            val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()
            if (firstVisible >= 0 && lastVisible >= firstVisible) {
                notifyItemRangeChanged(firstVisible, lastVisible - firstVisible + 1)
            }
        }
    }

}
