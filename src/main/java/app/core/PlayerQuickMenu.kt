package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyritix.player.R

/*
 * The quick menu over the player (issue 23): the first commit's QuickMenuAdapter and its rows, shown
 * while PlayerViewModel.quickMenuVisible (showQuickMenu() opens it, hideQuickMenu() closes it). For a
 * channel: the header, "Add to favourites" (the first commit's add_favorites action: the menu closes
 * and PickerDialog's group form opens, whose choice is ViewModelCallback2 kind 3) and the channels
 * (kind 13 switches to one); for an episode: its series' episodes by season (kind 14 plays one).
 */

/** The quick menu's list: its rows hand their item (ItemCallback 0) or the header's key (2) to the host. */
class QuickMenuView(context: Context) : FrameLayout(context) {
    val menuAdapter = QuickMenuAdapter(
        quickMenuColors(context), CursorUtil.isTelevision(context), ItemCallback(this, 0), ItemCallback(this, 1), ItemCallback(this, 2),
    )
    val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = menuAdapter
        // A row whose item changes (the episode now playing) keeps its view, and so the focus.
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
    var onItemSelected: ((Any?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        setBackgroundColor(context.getColor(R.color.cyritix_dialog_background))
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** ItemCallback's branch for this view: 0 a row's item, 1 a row's focus, 2 the header's back or close. */
    fun onItem(variant: Int, item: Any?) {
        when (variant) {
            0 -> onItemSelected?.invoke(item)
            2 -> onDismiss?.invoke()
        }
    }

    /** Shows [items]; the first time, the first row that takes the D-pad gets the focus once laid out. */
    fun setItems(items: List<QuickMenuItem>) {
        val first = menuAdapter.itemCount == 0
        menuAdapter.submitList(items) {
            if (first) recyclerView.doOnNextLayout { list ->
                val group = list as ViewGroup
                (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it.isFocusable }?.requestFocus()
            }
        }
    }
}

/** The quick menu while the view model shows it; [onClosed] runs when it closes (the player takes the keys back). */
@Composable
fun PlayerQuickMenu(vm: PlayerViewModel, onClosed: () -> Unit) {
    val visible by vm.quickMenuVisible.collectAsState()
    LaunchedEffect(visible) { if (visible) vm.loadFavoriteCategories() else onClosed() }
    if (!visible) return
    val channel by vm.currentChannel.collectAsState()
    val channels by vm.channels.collectAsState()
    val episode by vm.currentEpisode.collectAsState()
    val episodeList by vm.episodes.collectAsState()
    val groups by vm.favoriteGroups.collectAsState()
    val inGroups by vm.groupChannels.collectAsState()
    val context = LocalContext.current
    val episodes = episodeList.filterIsInstance<Episode>()
    val items = quickMenuItems(context, channel, channels, episode as? Episode, episodes, groups, inGroups)
    AndroidView(
        factory = { QuickMenuView(it) },
        modifier = Modifier.fillMaxHeight().width(380.dp),
        update = { view ->
            view.onDismiss = { vm.hideQuickMenu() }
            view.onItemSelected = { item -> choose(vm, view.context, item, channels, episodes, groups, inGroups) }
            view.setItems(items)
        },
    )
}

/** The rows: for a channel its actions and the channel list, for an episode its series' episodes. */
fun quickMenuItems(
    context: Context, channel: Channel?, channels: List<Channel>, episode: Episode?, episodes: List<Episode>,
    groups: List<Any>, inGroups: Set<String>,
): List<QuickMenuItem> {
    val items = ArrayList<QuickMenuItem>()
    if (episode != null) {
        items.add(QuickMenuItem.Header(episode.fullTitle, context.getString(R.string.player_season_format, episode.seasonNumber), false, true))
        episodes.groupBy { it.seasonNumber }.forEach { (season, list) ->
            items.add(QuickMenuItem.SeasonHeader(context.getString(R.string.player_season_format, season)))
            list.forEach { items.add(episodeItem(it, it.id == episode.id)) }
        }
        return items
    }
    if (channel == null) return items
    items.add(QuickMenuItem.Header(channel.name, channel.number?.let { context.getString(R.string.menu_channel_number, it.toString()) }, false, true))
    val groupNames = groups.filterIsInstance<FavoriteGroup>().filter { it.id in inGroups }.joinToString(", ") { it.name }
    items.add(QuickMenuItem.MenuItem(ADD_FAVORITES, R.drawable.ic_action_favorite, context.getString(R.string.favorites_add_to_favorites), groupNames))
    items.add(DividerItem.INSTANCE)
    channels.forEach { items.add(ChannelItem(it.id, it.name, it.number, it.logoUrl)) }
    return items
}

private fun episodeItem(episode: Episode, current: Boolean): EpisodeItem2 {
    val progress = episode.watchProgress
    val percent = if (progress != null && progress.duration > 0L) (progress.position * 100 / progress.duration).toInt() else 0
    return EpisodeItem2(
        episode.id, episode.seasonNumber, episode.episodeNumber, episode.title, episode.duration?.let { it / 60_000L },
        percent, percent >= WATCHED_PERCENT, percent in 1 until WATCHED_PERCENT, current,
    )
}

/** A chosen row: a channel or an episode plays through ViewModelCallback2, "Add to favourites" opens the group picker. */
private fun choose(
    vm: PlayerViewModel, context: Context, item: Any?, channels: List<Channel>, episodes: List<Episode>,
    groups: List<Any>, inGroups: Set<String>,
) {
    when (item) {
        is ChannelItem -> channels.firstOrNull { it.id == item.id }?.let {
            vm.hideQuickMenu()
            ViewModelCallback2(vm, 13).invoke(it)
        }
        is EpisodeItem2 -> episodes.firstOrNull { it.id == item.id }?.let {
            ViewModelCallback2(vm, 14).invoke(it)
            vm.hideQuickMenu()
        }
        is QuickMenuItem.MenuItem -> if (item.id == ADD_FAVORITES) {
            vm.hideQuickMenu()
            val onClose = object : Callback {
                override fun invoke(): Any = Unit
            }
            PickerDialog(context, groups, inGroups, channelThemeColors(context), ViewModelCallback2(vm, 3), onClose).show()
        }
    }
}

private fun quickMenuColors(context: Context) = QuickMenuThemeColors(
    context.getColor(R.color.cyritix_primary), context.getColor(R.color.cyritix_surface),
    context.getColor(R.color.cyritix_surface_variant), context.getColor(R.color.cyritix_text_primary),
    context.getColor(R.color.cyritix_text_secondary), context.getColor(R.color.cyritix_text_on_primary),
    context.getColor(R.color.cyritix_outline), context.getColor(R.color.cyritix_success),
)

private const val ADD_FAVORITES = "add_favorites"
private const val WATCHED_PERCENT = 95
