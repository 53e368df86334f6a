/*
 * A RecyclerView adapter whose mode, fixed by the constructor used, decides the row layout, the
 * holder type, how rows are bound and what the attached field holds. Data enters through setItems,
 * which replaces the list and triggers a full rebind through onCreateViewHolder and
 * onBindViewHolder. Binding wires click, focus and key listeners that call back into the handler
 * lambdas through holder.adapter. Scrolling in setItems and scrollTo only works while attached
 * holds a RecyclerView, which is set only in mode 1 between attach and detach.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import com.cyritix.player.R

/**
 * Adapter shared by two lists.
 *
 *  mode 0  →  channel search results  (SearchChannelViewHolder)
 *  mode 1  →  settings items          (CardViewHolder)
 */
class ResultsAdapter2 private constructor(
    val mode: Int,
    val ctx: Context,
    val clickHandler: (Any) -> Unit,
    val focusHandler: (Any) -> Unit,
    val longClickHandler: Any,
    val leftHandler: () -> Unit,
    val rightHandler: () -> Unit,
    @JvmField var rtl: Boolean,
    @JvmField var themeColors: Any,
    @JvmField var sizeDp: Float
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passes mode 0. In this mode, selectedIdx starts at -1 and attached never becomes a
     * RecyclerView, so setItems never restores a position and scrollTo returns at once.
     */
    constructor(
        ctx: Context,
        clickHandler: (Any) -> Unit,
        focusHandler: (Any) -> Unit,
        longClickHandler: (Any) -> Unit,
        leftHandler: () -> Unit,
        rightHandler: () -> Unit,
        rtl: Boolean,
        themeColors: ThemeColors,
        sizeDp: Float,
        // SettingsThemeColors is ThemeColors here, so the mode-0 form is told apart by this marker.
        @Suppress("UNUSED_PARAMETER") channelResults: Unit = Unit
    ) : this(0, ctx, clickHandler, focusHandler, longClickHandler, leftHandler, rightHandler, rtl, themeColors, sizeDp)

    /**
     * Passes mode 1. The two-argument long-click handler is stored as Any alongside the
     * one-argument form.
     */
    constructor(
        ctx: Context,
        clickHandler: (Any) -> Unit,
        focusHandler: (Any) -> Unit,
        longClickHandler: (Any, Any) -> Any?,
        leftHandler: () -> Unit,
        rightHandler: () -> Unit,
        rtl: Boolean,
        themeColors: SettingsThemeColors,
        sizeDp: Float
    ) : this(1, ctx, clickHandler, focusHandler, longClickHandler, leftHandler, rightHandler, rtl, themeColors, sizeDp)

    /**
     * Binding casts each element to Channel in mode 0 or to SettingItem in mode 1, so an element
     * of the wrong type throws ClassCastException when its row is bound.
     */
    @JvmField var items: List<Any> = emptyList()
    /**
     * Mode 1 rows compare their position with this value to draw the selected state. setItems
     * falls back to it when no row holds focus.
     */
    var selectedIdx = if (mode == 0) -1 else 0

    // mode 0: lazily built row background; mode 1: the attached RecyclerView
    var attached: Any? = if (mode == 0) lazy { StateListDrawable() } else null

    // mode 0: scroll listener added to the attached RecyclerView
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Dimensions are written as multiples of this value. For example, sizeDp 1 at density 2.0
     * gives 2 px, so the thumbnail padding of 8 becomes 16 px.
     */
    val sizeInPx: Float get() = sizeDp * ctx.resources.displayMetrics.density

    /**
     * The position to restore is the focused child's bindingAdapterPosition when it is 0 or more;
     * otherwise it is selectedIdx. This must be read before the data changes, because the rebind
     * can detach the focused child.
     */
    fun setItems(newItems: List<Any>) {
        // remember the focused position before replacing data
        val focusedIdx = (attached as? RecyclerView)?.focusedChild
            ?.let { (attached as? RecyclerView)?.getChildViewHolder(it)?.bindingAdapterPosition }
            ?.takeIf { it >= 0 } ?: selectedIdx

        items = newItems
        // Rebinds every row, so each row's listeners capture the new items and positions.
        notifyDataSetChanged()

        // restore the focused position after rebind
        if (focusedIdx >= 0 && items.isNotEmpty()) {
            // Clamps to the new list, so a saved position of 7 in a list of 5 becomes 4. The
            // scroll is posted so it runs after the rebind's layout pass. It scrolls but does not
            // move focus.
            val safeTarget = focusedIdx.coerceIn(0, items.size - 1)
            (attached as? RecyclerView)?.post {
                (attached as? RecyclerView)?.let { rv ->
                    rv.scrollToPosition(safeTarget)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Mode 0 keeps its listener reference so detach can remove the same instance. Mode 1 stores
     * the view so setItems and scrollTo can reach it. In both modes, up to 20 off-screen rows are
     * cached without rebinding.
     */
    override fun onAttachedToRecyclerView(rv: RecyclerView) {
        if (mode == 0) {
            rv.setItemViewCacheSize(20)
            val listener = ChannelScrollListener(this)
            scrollListener = listener
            rv.addOnScrollListener(listener)
        } else {
            attached = rv
            rv.setItemViewCacheSize(20)
        }
    }

    /**
     * In mode 0, attached keeps its lazy drawable. In mode 1, scrollListener is always null, so
     * the removal does nothing.
     */
    override fun onDetachedFromRecyclerView(rv: RecyclerView) {
        if (mode != 0) attached = null
        scrollListener?.let { rv.removeOnScrollListener(it) }
        scrollListener = null
    }

    /**
     * viewType is ignored, because each mode has exactly one row layout and one holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (mode) {
            0 -> LayoutInflater.from(ctx).inflate(
                LayoutInflaterUtils.resolveLayout(ctx, R.layout.item_search_channel), parent, false
            )

            else -> LayoutInflater.from(ctx).inflate(
                LayoutInflaterUtils.resolveLayout(ctx, R.layout.item_settings_item), parent, false
            ).also {
                // With focusableInTouchMode off, the first tap on a row fires its click instead of
                // only taking focus.
                if (CursorUtil.isTouchDevice(ctx)) {
                    it.isFocusableInTouchMode = false
                }
            }
        }
        return when (mode) {
            0 -> SearchChannelViewHolder(this, view)
            else -> CardViewHolder(this, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val holder = holder as SearchChannelViewHolder
                val item = items[position] as Channel

                val rtl = holder.adapter.rtl
                val adp = holder.adapter
                val c = holder.adapter.themeColors as ThemeColors
                // 1 is right-to-left and 0 is left-to-right.
                holder.itemView.layoutDirection = if (rtl) 1 else 0
                // Each row gets its own mutated copy of the shared drawable's constant state, so
                // one row's state changes do not show on others. If the state is null, the
                // background becomes null.
                holder.itemView.background =
                    ((holder.adapter.attached as Lazy<StateListDrawable>).value.constantState?.newDrawable())?.mutate()
                holder.name.text = item.name
                holder.name.setTextColor(c.secondary)
                holder.categoryBadge.visibility = View.GONE

                // A null or blank logo URL shows the placeholder. Otherwise the thumbnail is
                // cleared of any tint and set to full opacity, so a recycled holder does not carry
                // over earlier styling.
                val logo = item.logoUrl?.takeIf { it.isNotBlank() }
                if (logo == null) {
                    SearchChannelViewHolder.bindPlaceholder(holder, adp)
                } else {
                    holder.thumbnail.imageTintList = null
                    holder.thumbnail.imageAlpha = 255
                    val pad = (adp.sizeInPx * 8).toInt()
                    holder.thumbnail.setPadding(pad, pad, pad, pad)
                    holder.thumbnail.scaleType = ImageView.ScaleType.FIT_CENTER
                    val imgCtx = holder.thumbnail.context
                    val reqBuilder = ImageRequest.Builder(imgCtx)
                    reqBuilder.data(logo)
                    reqBuilder.target(holder.thumbnail)
                    reqBuilder.crossfade(true)
                    reqBuilder.scale(Scale.FIT)
                    // If the load fails, the placeholder is bound to the same holder that issued
                    // the request.
                    reqBuilder.listener(onError = { _, _ ->
                        SearchChannelViewHolder.bindPlaceholder(holder, adp)
                    })
                    imgCtx.imageLoader.enqueue(reqBuilder.build())
                }

                holder.itemView.setOnClickListener {
                    adp.clickHandler(item)
                }
                // Focus reports the position as an Int, while clicks report the Channel item
                // itself.
                holder.itemView.setOnFocusChangeListener { _, focused ->
                    if (focused) adp.focusHandler(position)
                }
                // In right-to-left layout, the physical right key acts as "left", so leftHandler
                // fires on DPAD_RIGHT when rtl is true.
                val leftKey = if (rtl) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT
                // Both the down and up events of the center and left keys are consumed, but action
                // happens only on ACTION_DOWN, so one press acts once. Every other key returns
                // false and keeps the default focus movement.
                holder.itemView.setOnKeyListener { _, code, ev ->
                    when {
                        code == KeyEvent.KEYCODE_DPAD_CENTER -> {
                            if (ev.action == KeyEvent.ACTION_DOWN) adp.clickHandler(item)
                            true
                        }

                        code == leftKey                      -> {
                            if (ev.action == KeyEvent.ACTION_DOWN) {
                                adp.leftHandler()
                            }
                            true
                        }

                        else                                 -> false
                    }
                }
            }

            else -> {
                val holder = holder as CardViewHolder
                val item = items[position] as SettingItem
                // This is fixed at bind time. The focus listener rereads adp.selectedIdx, so a
                // selection change after bind still shows when the row gains or loses focus.
                val isSelected = position == selectedIdx
                val value = item.value
                val adp = holder.adapter
                holder.itemView.layoutDirection = if (adp.rtl) 1 else 0
                holder.icon.setImageResource(item.iconRes)
                holder.title.setText(item.title)
                when (item.type) {
                    SettingItemType.TOGGLE -> {
                        holder.valueText.visibility = View.GONE
                        holder.toggle.visibility = View.VISIBLE
                        holder.chevron.visibility = View.GONE
                        val checked = item.isChecked
                        val thumb = holder.toggleThumb
                        // The track has a corner radius of 12 units and the knob 10. The knob's
                        // start margin is 22 units when checked and 2 when unchecked, so at 2 px
                        // per unit it sits at 44 px or 4 px.
                        val trackRadius = adp.sizeInPx * 12
                        val thumbRadius = adp.sizeInPx * 10
                        val track = GradientDrawable()
                        track.shape = GradientDrawable.RECTANGLE
                        track.cornerRadius = trackRadius
                        track.setColor(
                            if (checked) (adp.themeColors as SettingsThemeColors).accent
                            else CardViewHolder.withAlpha((adp.themeColors as SettingsThemeColors).inactive, 0.3f)
                        )
                        holder.toggleTrack.background = track
                        val knob = GradientDrawable()
                        knob.shape = GradientDrawable.RECTANGLE
                        knob.cornerRadius = thumbRadius
                        knob.setColor(Color.WHITE)
                        thumb.background = knob
                        // The cast requires the thumb's parent to be a FrameLayout. Reassigning
                        // layoutParams makes the new margin take effect.
                        val params = thumb.layoutParams as FrameLayout.LayoutParams
                        val offset = if (checked) 22f else 2f
                        params.marginStart = (adp.sizeInPx * offset).toInt()
                        thumb.layoutParams = params
                    }

                    SettingItemType.INFO -> {
                        holder.valueText.visibility = View.VISIBLE
                        holder.valueText.text = value
                        holder.toggle.visibility = View.GONE
                        holder.chevron.visibility = View.GONE
                    }

                    SettingItemType.ACTION -> {
                        // An empty value hides the text, while the chevron still shows.
                        holder.valueText.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
                        holder.valueText.text = value
                        holder.toggle.visibility = View.GONE
                        holder.chevron.visibility = View.VISIBLE
                    }

                    SettingItemType.NAVIGATION, SettingItemType.SELECTION, SettingItemType.MULTI_SELECT -> {
                        holder.valueText.visibility = View.VISIBLE
                        holder.valueText.text = value
                        holder.toggle.visibility = View.GONE
                        holder.chevron.visibility = View.VISIBLE
                    }
                }
                // Rows bind as unfocused. The focus listener redraws them when focus arrives.
                holder.applyState(false, isSelected)

                holder.itemView.setOnClickListener {
                    adp.clickHandler(item)
                }
                holder.itemView.setOnFocusChangeListener { _, focused ->
                    holder.applyState(focused, position == adp.selectedIdx)
                    if (focused) adp.focusHandler(position)
                }
                // Only ACTION_DOWN of the physical left key is handled, whatever rtl is. Its up
                // event and all other keys fall through to default handling.
                holder.itemView.setOnKeyListener { _, code, ev ->
                    if (ev.action == KeyEvent.ACTION_DOWN && code == KeyEvent.KEYCODE_DPAD_LEFT) {
                        adp.leftHandler()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    fun scrollTo(pos: Int) {
        val rv = attached as? RecyclerView ?: return
        if (items.isEmpty()) return
        // Clamps the target, so -3 becomes 0 and any value past the end becomes the last index.
        // The list first jumps so the row is laid out.
        val safe = pos.coerceIn(0, items.size - 1)
        rv.scrollToPosition(safe)
        // centre the target item after layout settles
        rv.post {
            val lm = rv.layoutManager ?: return@post
            val child = lm.findViewByPosition(safe) ?: return@post
            val childHeight = child.height
            val rvHeight = rv.height
            // The offset needed to centre the row. For example, with a 1000 px list and a 100 px
            // row whose top is at 700, dy = 700 - 450 = 250. If the row is still not laid out when
            // this runs, no centring happens.
            val dy = (child.top - (rvHeight - childHeight) / 2)
            rv.smoothScrollBy(0, dy)
        }
    }

    private fun onRecyclerAttached(rv: RecyclerView) {
    }
}
