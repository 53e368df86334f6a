/*
 * Shows a quick menu as a RecyclerView list whose rows are headers, plain items, selectable items
 * with or without a description, channels, episodes, dividers and season headers. getItemViewType
 * turns each item's kind into a number, onCreateViewHolder inflates the layout for that number,
 * and onBindViewHolder casts both the holder and the item to fill in text, visibility, theme
 * colors and listeners. The themeColors and isTv values set at construction are read on every
 * bind, and isTv decides whether key listeners are attached and whether the header close button
 * can appear.
 */
package app.core

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.Transformation
import com.cyritix.player.R
import app.core.EpisodeViewHolder as ItemViewHolder1
import app.core.ItemCallback
import app.core.ItemCallback as ItemClickHandler

/**
 * The three ItemCallback arguments are the same type under two import names; isTv is checked in
 * each branch of onBindViewHolder that attaches a key listener, so those listeners are added only
 * when it is false.
 */
class QuickMenuAdapter(
    val themeColors: QuickMenuThemeColors,
    val isTv: Boolean,
    val onItemClick: ItemClickHandler,
    val onItemFocus: ItemCallback,
    val onItemKey: ItemCallback
) : BaseItemAdapter<Any, ViewHolderBase>(DiffCallback(10)) {

    companion object {
        /** Rounded rectangle whose corner radius is given in dp. */
        @JvmStatic
        fun roundedBackground(color: Int, radiusDp: Float): GradientDrawable {
            // Converts dp to whole pixels using the system display density, rounding by adding 0.5
            // before truncating; for example 12 dp at density 2.75 gives 33.0 + 0.5 = 33.5, which
            // becomes 33 px.
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = (radiusDp * Resources.getSystem().displayMetrics.density + 0.5f).toInt().toFloat()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every item must be a QuickMenuItem or this cast throws. The numbers returned here must
        // match the cases in onCreateViewHolder, which throws for any number it does not know.
        val item = getItem(position) as QuickMenuItem
        return when (item.type) {
            ItemKind.NORMAL -> 1
            ItemKind.SELECTABLE -> 2
            ItemKind.SELECTABLE_WITH_DESC -> 3
            ItemKind.CHANNEL -> 4
            ItemKind.DIVIDER -> 6
            ItemKind.HEADER -> 0
            ItemKind.SEASON_HEADER -> 7
            ItemKind.EPISODE -> 5
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val tileSize = getItem(position) as QuickMenuItem
        
        // The holder's class comes from the view type of this position, so each branch assumes the
        // item's kind and its subclass agree; for example a HEADER item must be a
        // QuickMenuItem.Header, or the cast below throws ClassCastException.
        when (holder) {
            is HeaderViewHolder -> {
                val header = tileSize as QuickMenuItem.Header
                val showClose = header.showClose
                val showBack = header.showBack
                holder.headerTitle.text = header.title
                holder.headerTitle.setTextColor(themeColors.textPrimary)
                holder.headerSubtitle.text = header.subtitle
                // Visibility is set on every bind, not only when a value is present, because a
                // recycled holder keeps whatever the previous item left on it.
                holder.headerSubtitle.visibility = if (header.subtitle != null) View.VISIBLE else View.GONE
                holder.headerSubtitle.setTextColor(themeColors.textSecondary)
                holder.backButton.visibility = if (showBack) View.VISIBLE else View.GONE
                // Listeners are attached only while the back button is visible; when it is hidden,
                // listeners from an earlier bind of a recycled holder stay set on the gone view.
                if (showBack) {
                    holder.backIcon.setColorFilter(themeColors.primary)
                    holder.backButton.setOnFocusChangeListener(TabButton(18, this, holder))
                    holder.backButton.setOnClickListener(ButtonTab(this, 1))
                    if (!isTv) {
                        holder.backButton.setOnKeyListener(KeyEventDelegate(this, 10))
                    }
                }
                // The close button needs both the item's flag and a TV device; with showClose true
                // on a non-TV device it stays hidden and gets no listener.
                holder.closeButton.visibility = if (showClose && isTv) View.VISIBLE else View.GONE
                if (showClose && isTv) {
                    holder.closeIcon.setColorFilter(themeColors.textSecondary)
                    holder.closeButton.background = roundedBackground(themeColors.surfaceVariant, 12f)
                    holder.closeButton.setOnClickListener(ButtonTab(this, 0))
                }
                // The start margin is changed only when the title's parent is a LinearLayout whose
                // own params are LinearLayout.LayoutParams; otherwise the margin is left as it
                // was. With back shown at density 3 the margin is 12 × 3 + 0.5 = 36.5, truncated
                // to 36 px, and with back hidden it is 0.
                val parent = holder.headerTitle.parent
                val linearLayout = if (parent is LinearLayout) parent else null
                if (linearLayout != null) {
                    val layoutParams = linearLayout.layoutParams
                    val marginLayoutParams = if (layoutParams is LinearLayout.LayoutParams) layoutParams else null
                    if (marginLayoutParams != null) {
                        marginLayoutParams.marginStart = if (showBack) (12f * Resources.getSystem().displayMetrics.density + 0.5f).toInt() else 0
                        // Assigning the params back is what makes the view lay itself out again
                        // with the new margin; the return that follows only ends this last step of
                        // the branch.
                        linearLayout.layoutParams = marginLayoutParams
                        return
                    }
                }
            }
            is ItemViewHolder -> {
                val updateInterval = tileSize as QuickMenuItem.MenuItem
                holder.iconView.setImageResource(updateInterval.iconRes)
                holder.titleView.text = updateInterval.title
                holder.subtitleView.text = updateInterval.subtitle
                holder.rootLayout.setOnFocusChangeListener(MenuFocusListener(holder, 10))
                holder.rootLayout.setOnClickListener(MenuClickListener(this, 27, updateInterval))
                // Key listeners are attached only when isTv is false; the same check repeats in
                // every item branch below.
                if (!isTv) {
                    holder.rootLayout.setOnKeyListener(MenuKeyListener(this, 21, updateInterval))
                }
                holder.applyColors()
            }
            is ItemViewHolder3 -> {
                val showProgress = tileSize as SelectableItem
                holder.titleView.text = showProgress.title
                holder.root.setOnFocusChangeListener(TabButton(20, holder, showProgress))
                holder.root.setOnClickListener(MenuClickListener(this, 29, showProgress))
                if (!isTv) {
                    holder.root.setOnKeyListener(MenuKeyListener(this, 23, showProgress))
                }
                holder.updateSelection(showProgress.selected)
            }
            is ItemViewHolder2 -> {
                val updateWatchedAt = tileSize as QuickMenuItem.SelectableItemWithDescription
                holder.titleView.text = updateWatchedAt.title
                holder.descriptionView.text = updateWatchedAt.description
                holder.itemRoot.setOnFocusChangeListener(TabButton(19, holder, updateWatchedAt))
                holder.itemRoot.setOnClickListener(MenuClickListener(this, 28, updateWatchedAt))
                if (!isTv) {
                    holder.itemRoot.setOnKeyListener(MenuKeyListener(this, 22, updateWatchedAt))
                }
                holder.updateSelection(updateWatchedAt.selected)
            }
            is ChannelViewHolder2 -> {
                val progressPercent = tileSize as ChannelItem
                val channelLogoUrl = progressPercent.logoUrl
                holder.nameView.text = progressPercent.name
                val channelNumber = progressPercent.number
                // The channel number row is shown only for a non-null number, formatted through a
                // string resource.
                if (channelNumber != null) {
                    holder.numberView.visibility = View.VISIBLE
                    holder.numberView.text = holder.itemView.context.getString(R.string.menu_channel_number, channelNumber)
                } else {
                    holder.numberView.visibility = View.GONE
                }
                // A null or empty logo URL shows the placeholder instead. Otherwise Coil loads the
                // URL into logoView with a crossfade and a circle crop, and ChannelLogoListener is
                // handed the holder.
                if (channelLogoUrl.isNullOrEmpty()) {
                    holder.logoView.visibility = View.GONE
                    holder.placeholderView.visibility = View.VISIBLE
                } else {
                    holder.logoView.visibility = View.VISIBLE
                    holder.placeholderView.visibility = View.GONE
                    val context = holder.logoView.context
                    Coil.imageLoader(context).enqueue(ImageRequest.Builder(holder.logoView.context).data(channelLogoUrl).target(holder.logoView).crossfade(true).transformations(listOf<Transformation>(CircleCropTransformation())).listener(ChannelLogoListener(holder)).build())
                }
                holder.rootLayout.setOnFocusChangeListener(MenuFocusListener(holder, 9))
                holder.rootLayout.setOnClickListener(MenuClickListener(this, 25, progressPercent))
                if (!isTv) {
                    holder.rootLayout.setOnKeyListener(MenuKeyListener(this, 19, progressPercent))
                }
                holder.applyStyle()
            }
            is ItemViewHolder1 -> {
                val itemView = tileSize as EpisodeItem2
                val progressPercent = itemView.progressPercent
                holder.episodeNumber.text = holder.itemView.context.getString(R.string.menu_episode_short, itemView.episodeNumber)
                holder.episodeTitle.text = itemView.title
                val durationMinutes = itemView.durationMinutes
                // Duration is shown only when it is present and above zero, so null, 0 or a
                // negative value hides the row.
                if (durationMinutes != null && durationMinutes > 0) {
                    holder.episodeDuration.visibility = View.VISIBLE
                    holder.episodeDuration.text = holder.itemView.context.getString(R.string.menu_duration_minutes, durationMinutes)
                } else {
                    holder.episodeDuration.visibility = View.GONE
                }
                // Watched takes precedence over progress: an item marked watched with
                // progressPercent 40 shows the watched text and icon and hides the progress bar.
                // In-progress needs a percent above 0, and when neither case holds, all three
                // status views are hidden.
                if (itemView.isWatched) {
                    holder.episodeStatus.visibility = View.VISIBLE
                    holder.episodeStatus.text = holder.itemView.context.getString(R.string.menu_watched)
                    holder.watchedIcon.visibility = View.VISIBLE
                    holder.progressContainer.visibility = View.GONE
                } else if (itemView.isInProgress && progressPercent > 0) {
                    holder.episodeStatus.visibility = View.VISIBLE
                    holder.episodeStatus.text = holder.itemView.context.getString(R.string.menu_percent_watched, progressPercent)
                    holder.watchedIcon.visibility = View.GONE
                    holder.progressContainer.visibility = View.VISIBLE
                    // The runnable is posted to progressFill's message queue instead of being run
                    // here, so it executes after this bind returns.
                    holder.progressFill.post(TextViewProxy(progressPercent, 10, holder))
                } else {
                    holder.episodeStatus.visibility = View.GONE
                    holder.watchedIcon.visibility = View.GONE
                    holder.progressContainer.visibility = View.GONE
                }
                // Marks the item that is currently playing; the indicator is cleared for every
                // other item.
                holder.playingIndicator.visibility = if (itemView.isCurrent) View.VISIBLE else View.GONE
                holder.itemRoot.setOnFocusChangeListener(TabButton(17, holder, itemView))
                holder.itemRoot.setOnClickListener(MenuClickListener(this, 26, itemView))
                if (!isTv) {
                    holder.itemRoot.setOnKeyListener(MenuKeyListener(this, 20, itemView))
                }
                holder.bind(itemView)
            }
            is DividerViewHolder -> holder.divider.setBackgroundColor(holder.adapter.themeColors.outline)
            is TextViewHolder2 -> {
                val seasonHeader = tileSize as QuickMenuItem.SeasonHeader
                holder.textView.text = seasonHeader.title
                holder.textView.setTextColor(holder.owner.themeColors.primary)
            }
        }
    }

    /**
     * Inflating with the parent but attachToRoot false lets the layout's own params be built
     * against the RecyclerView, which attaches the view itself later. Each case must mirror a
     * number returned by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            2 -> {
                val popupTitle = layoutInflater.inflate(R.layout.item_quick_menu_selectable, parent, false)
                ItemViewHolder3(this, popupTitle)
            }
            3 -> {
                val popupTitle2 = layoutInflater.inflate(R.layout.item_quick_menu_selectable_desc, parent, false)
                ItemViewHolder2(this, popupTitle2)
            }
            4 -> {
                val updateLogo = layoutInflater.inflate(R.layout.item_quick_menu_channel, parent, false)
                ChannelViewHolder2(this, updateLogo)
            }
            5 -> {
                val updateWatchedAt = layoutInflater.inflate(R.layout.item_quick_menu_episode, parent, false)
                ItemViewHolder1(this, updateWatchedAt)
            }
            6 -> {
                val viewVisibility = layoutInflater.inflate(R.layout.item_quick_menu_divider, parent, false)
                DividerViewHolder(this, viewVisibility)
            }
            7 -> {
                val layoutParams = layoutInflater.inflate(R.layout.item_quick_menu_season_header, parent, false)
                TextViewHolder2(this, layoutParams)
            }
            0 -> {
                val episodeDuration = layoutInflater.inflate(R.layout.item_quick_menu_header, parent, false)
                HeaderViewHolder(this, episodeDuration)
            }
            1 -> {
                val durationMinutes = layoutInflater.inflate(R.layout.item_quick_menu, parent, false)
                ItemViewHolder(this, durationMinutes)
            }
            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }
}
