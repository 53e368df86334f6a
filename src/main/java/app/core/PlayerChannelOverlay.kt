package app.core

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import com.cyritix.player.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/*
 * The channel list over the full-screen player: the first commit's ChannelOverlayView (Sources |
 * Categories | Channels), built as ChannelPickerInitializer (pending/) builds it and fed as
 * OverlayUpdateAction (pending/) feeds it, shown while PlayerViewModel.channelListVisible. Choosing
 * a channel zaps to it. Menu on a channel enters the edit mode; there Enter on a channel runs its
 * move (setOnMoveChannel): ChannelOrderDialog asks for the position, ChannelSortOrderRepository
 * stores it, and the channel lists show the channels in that order (inStoredOrder).
 */

/** The channel list over the player, while the view model shows it; Back leaves the edit mode, then the list. */
@Composable
fun PlayerChannelOverlay(vm: PlayerViewModel) {
    val visible by vm.channelListVisible.collectAsState()
    if (!visible) return
    val channels by vm.channels.collectAsState()
    val categories by vm.categories.collectAsState()
    val groupId by vm.selectedGroupId.collectAsState()
    val categoryId by vm.selectedCategoryId.collectAsState()
    val showingFavorites by vm.showingFavorites.collectAsState()
    val favorites by vm.favoriteIds.collectAsState()
    val current by vm.currentChannel.collectAsState()
    val sources by remember(vm) { vm.sourceRepository.observeAllSources() }.collectAsState(emptyList())
    val shownCategory = remember { arrayOfNulls<String>(1) }
    val overlayRef = remember { arrayOfNulls<ChannelOverlayView>(1) }
    BackHandler {
        val overlay = overlayRef[0]
        if (overlay != null && overlay.editMode) {
            overlay.exitEditMode()
            overlay.setChannels(overlay.currentQuery, vm.channels.value)
        } else {
            vm.hideChannelList()
        }
    }
    AndroidView(
        factory = { context -> buildChannelOverlay(context, vm, shownCategory).also { overlayRef[0] = it } },
        modifier = Modifier.fillMaxHeight().fillMaxWidth(0.6f),
        update = { overlay ->
            val first = overlay.channelsRecyclerView.tag == null
            overlay.channelsRecyclerView.tag = true
            if (first) shownCategory[0] = categoryId
            overlay.sourcesAdapter?.let { adapter ->
                if (adapter.sources !== sources || adapter.selectedSourceId != groupId || adapter.favoritesSelected != showingFavorites) {
                    adapter.sources = sources
                    adapter.selectedSourceId = groupId
                    adapter.favoritesSelected = showingFavorites
                    adapter.notifyDataSetChanged()
                }
            }
            overlay.categoriesAdapter?.let { adapter ->
                if (adapter.categories !== categories || adapter.selectedCategoryId != shownCategory[0]) {
                    adapter.categories = categories
                    adapter.selectedCategoryId = shownCategory[0]
                    adapter.notifyDataSetChanged()
                }
            }
            overlay.setFavoriteChannelIds(favorites)
            // The first time, the playing channel's row takes the focus once the list holds it.
            if (first) {
                overlay.activePanel = TabType.CHANNELS
                overlay.updatePanelVisibility()
                overlay.requestScrollRestore(BrowseRequest(TabType.CHANNELS, current?.id, null, 4))
            }
            if (overlay.channelsAdapter?.currentList != channels || overlay.currentQuery != current?.id) overlay.setChannels(current?.id, channels)
        },
    )
}

/** The overlay as ChannelPickerInitializer builds it: its callbacks, labels, colours and the three lists' adapters. */
private fun buildChannelOverlay(context: Context, vm: PlayerViewModel, shownCategory: Array<String?>): ChannelOverlayView {
    val overlay = ChannelOverlayView(context)
    overlay.isFocusable = true
    overlay.isFocusableInTouchMode = true
    overlay.setOnSourceSelected(ex2Of { id ->
        vm.resetForContent(id as String?)
        shownCategory[0] = null
    })
    overlay.setOnFavoritesSelected(object : Callback {
        override fun invoke(): Any { vm.loadSubtitleTracks(null); return kotlin.Unit }
    })
    overlay.setOnCategorySelected(ex2Of { id ->
        shownCategory[0] = id as String?
        vm.loadTracks(vm.selectedGroupId.value, id)
    })
    overlay.setOnChannelSelected(ex2Of { channel ->
        vm.switchChannel((channel as Channel).id)
        vm.hideChannelList()
    })
    overlay.setOnNumericInput(ex2Of { number -> if (vm.navigateToChannelNumber(number as Int)) vm.hideChannelList() })
    overlay.setOnMoveChannel(object : rx2 {
        override fun invoke(moved: Any?, position: Any?, continuation: Any?): Any {
            val channel = moved as Channel
            // The position is the channel's place among its category's channels, as the order is kept.
            val category = overlay.channelList.filter { it.categoryId == channel.categoryId }
            askChannelPosition(context, channel, category.indexOfFirst { it.id == channel.id } + 1, category.size) {
                // The edit mode keeps its rows as they are: it ends, and the list in the new order follows.
                overlay.exitEditMode()
                vm.moveChannel(channel, it)
            }
            return kotlin.Unit
        }
    })
    overlay.setOnDismiss(object : Callback {
        override fun invoke(): Any { vm.hideChannelList(); return kotlin.Unit }
    })
    // A pending scroll target (the playing channel's row) is applied once the channels are laid out:
    // a row that is there takes the focus at once (a focus posted from a layout could come after the
    // next key), else the overlay's own scroll restore runs.
    val layoutListener = android.view.ViewTreeObserver.OnGlobalLayoutListener {
        val adapter = overlay.channelsAdapter ?: return@OnGlobalLayoutListener
        val target = overlay.pendingScrollTarget
        if (target == null || target.tab != TabType.CHANNELS || adapter.currentList.isEmpty()) return@OnGlobalLayoutListener
        val index = adapter.currentList.indexOfFirst { it.id == target.query }.coerceAtLeast(0)
        val row = overlay.channelsRecyclerView.findViewHolderForAdapterPosition(index)
        if (row == null) {
            overlay.applyPendingScroll()
        } else {
            overlay.pendingScrollTarget = null
            row.itemView.requestFocus()
        }
    }
    // The listener is held while the overlay is in a window.
    overlay.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: android.view.View) { v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener) }
        override fun onViewDetachedFromWindow(v: android.view.View) { v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) }
    })
    val rtl = context.resources.configuration.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
    overlay.layoutDirection = if (rtl) android.view.View.LAYOUT_DIRECTION_RTL else android.view.View.LAYOUT_DIRECTION_LTR
    val theme = OverlayThemeColors(
        context.getColor(R.color.cyritix_primary), context.getColor(R.color.cyritix_primary_variant),
        context.getColor(R.color.cyritix_background), context.getColor(R.color.cyritix_surface),
        context.getColor(R.color.cyritix_surface_variant), context.getColor(R.color.cyritix_text_primary),
        context.getColor(R.color.cyritix_text_secondary), context.getColor(R.color.cyritix_text_tertiary),
        context.getColor(R.color.cyritix_warning), context.getColor(R.color.cyritix_divider),
    )
    overlay.background = GradientDrawable(
        GradientDrawable.Orientation.LEFT_RIGHT,
        intArrayOf(theme.background, theme.surface, theme.background and 0xffffff or 0xCC000000.toInt()),
    )
    val scale = overlay.fullAlpha
    overlay.sourcesAdapter = SourceOverlayAdapter(
        context, ChannelPanelCallback(overlay, 10), ChannelFilter(overlay, 4), ChannelPanelCallback(overlay, 7),
        ChannelFilter(overlay, 8), ChannelFilter(overlay, 9), ChannelFilter(overlay, 10), rtl,
        overlay.allSourcesLabel, overlay.favoritesLabel, theme, scale,
    ).also { overlay.sourcesRecyclerView.adapter = it }
    overlay.categoriesAdapter = CategoryFilterAdapter(
        context, ChannelPanelCallback(overlay, 8), ChannelPanelCallback(overlay, 9), ChannelFilter(overlay, 11),
        ChannelFilter(overlay, 12), ChannelFilter(overlay, 16), rtl, overlay.allChannelsLabel, theme, scale,
    ).also { overlay.categoriesRecyclerView.adapter = it }
    val select = ChannelPanelCallback(overlay, 0)
    val focused = ChannelPanelCallback(overlay, 1)
    val number = ChannelPanelCallback(overlay, 2)
    overlay.channelsAdapter = ChannelOverlayAdapter2(
        context,
        // In the edit mode Enter moves the channel, else it chooses it.
        { channel, index -> if (overlay.editMode) overlay.onMoveChannel?.invoke(channel, index, null) else select.invoke(channel) },
        { _, index -> focused.invoke(index) },
        { channel -> select.invoke(channel) },
        { _ -> overlay.enterEditMode() },
        { _ -> },
        { _, digit -> number.invoke(digit) },
        { _ -> },
        rtl, theme, scale,
    ).also { overlay.channelsRecyclerView.adapter = it }
    return overlay
}

private fun ex2Of(block: (Any?) -> Unit) = object : ex2 {
    override fun invoke(value: Any?): Any { block(value); return kotlin.Unit }
}

/** The colours ChannelOrderDialog draws with (those of LiveChannelsFragment.createTheme). */
fun channelThemeColors(context: Context) = ChannelThemeColors(
    primary = context.getColor(R.color.cyritix_primary),
    primaryVariant = context.getColor(R.color.cyritix_primary_variant),
    background = context.getColor(R.color.cyritix_background),
    surface = context.getColor(R.color.cyritix_surface),
    surfaceVariant = context.getColor(R.color.cyritix_surface_variant),
    textPrimary = context.getColor(R.color.cyritix_text_primary),
    textSecondary = context.getColor(R.color.cyritix_text_secondary),
    textTertiary = context.getColor(R.color.cyritix_text_tertiary),
    warning = context.getColor(R.color.cyritix_warning),
    error = context.getColor(R.color.cyritix_error),
    divider = context.getColor(R.color.cyritix_divider),
    accent = context.getColor(R.color.cyritix_accent),
    dialogBackground = context.getColor(R.color.cyritix_dialog_background),
    selectedBackground = context.getColor(R.color.cyritix_selected_background),
    textOnPrimary = context.getColor(R.color.cyritix_text_on_primary),
    success = context.getColor(R.color.cyritix_success),
    outline = context.getColor(R.color.cyritix_outline),
    inactive = context.getColor(R.color.cyritix_inactive),
)

/**
 * ChannelOrderDialog for a channel at 1-based position [current] of [count]: a new position
 * (typed, or stepped to in its move mode) goes to [move]; the same one closes it.
 */
fun askChannelPosition(context: Context, channel: Channel, current: Int, count: Int, move: (Int) -> Unit) {
    if (count <= 0) return
    ChannelOrderDialog(
        context, channel, current.coerceIn(1, count), count, channelThemeColors(context),
        ex2Of { position -> move(position as Int) },
        object : Callback { override fun invoke(): Any = kotlin.Unit },
    ).show()
}

/** The channel list's move (ActionCoroutine kind 5): the channel to a position of the profile's order, then its list again. */
fun PlayerViewModel.moveChannel(channel: Channel, position: Int) {
    viewModelScope.launch {
        if (channelSortOrderRepository.moveInCategory(profileId, channel, position).isSuccess) {
            loadTracks(selectedGroupId.value, selectedCategoryId.value)
        }
    }
}

/** The profile's stored place of each channel in its category (channels without one follow by number). */
suspend fun ChannelSortOrderRepository.storedOrder(profileId: String, categoryIds: Collection<String>): Map<String, Int> =
    categoryIds.distinct().flatMap { categoryId ->
        observeChannels(profileId, categoryId, null).first().mapIndexed { index, channel -> channel.id to index }
    }.toMap()

/** Moves a channel to a 1-based position of its category, its category's sort-order entries made first where missing. */
suspend fun ChannelSortOrderRepository.moveInCategory(profileId: String, channel: Channel, position: Int): Result<Unit> {
    channel.categoryId?.let { categoryId ->
        // The entries made here follow the category's order as shown, not the order its rows were stored in.
        val shown = observeChannels(profileId, categoryId, null).first().map { it.id }
        initializeSortOrders(profileId, categoryId, null)
        if (observeChannels(profileId, categoryId, null).first().map { it.id } != shown) {
            shown.forEachIndexed { index, id -> moveChannel(profileId, id, index + 1) }
        }
    }
    return moveChannel(profileId, channel.id, position)
}

/** The channels with each category's channels in the stored order; each category keeps the places it holds in the list. */
fun List<Channel>.inStoredOrder(order: Map<String, Int>): List<Channel> {
    val byCategory = groupBy { it.categoryId }.mapValues { (_, members) -> members.sortedBy { order[it.id] ?: Int.MAX_VALUE }.iterator() }
    return map { byCategory.getValue(it.categoryId).next() }
}

suspend fun ChannelSortOrderRepository.inStoredOrder(profileId: String, channels: List<Channel>): List<Channel> =
    channels.inStoredOrder(storedOrder(profileId, channels.mapNotNull { it.categoryId }))
