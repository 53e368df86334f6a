package app.core

import android.content.Context
import android.view.KeyEvent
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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyritix.player.R

/*
 * The quick menu over the player: the first commit's QuickMenuView parts (ContextInitializer makes and
 * themes it, MenuActionHandler kind 1 sets it up, MultiLambda 12 takes its rows, ViewRunnable and
 * DispatchRunnable2 22 scroll and focus), shown while PlayerViewModel.quickMenuVisible (showQuickMenu()
 * opens it, hideQuickMenu() closes it). Its root rows carry LocalizedStrings' labels; a channel's chosen
 * row runs through MenuActionHandler kind 0, a film's or an episode's through MenuItemHandler.
 */

/** The quick menu's list: its levels (the root rows and the sub-lists) and what each shows. */
class QuickMenuView(context: Context) : FrameLayout(context) {
    enum class MenuLevel { ROOT, VIDEO_EFFECTS, QUALITY_LEVELS, EPISODES, RECENT_CHANNELS }

    @JvmField var menuAdapter: QuickMenuAdapter? = null
    @JvmField val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        // A row whose item changes (the effect now chosen) keeps its view, and so the focus.
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
    var onItemSelected: ex2? = null
    var onDismiss: Callback? = null
    @JvmField var rootItems: List<*> = emptyList<Any>()
    @JvmField var effectOptions: List<EffectOption> = emptyList()
    @JvmField var selectedEffect: EffectOption? = null
    @JvmField var qualityLevels: List<ProfileConfig> = emptyList()
    @JvmField var selectedQuality: ProfileConfig? = null
    /** The sub-list's entries: a channel's recent channels, an episode's series' episodes. */
    @JvmField var episodes: List<*> = emptyList<Any>()
    @JvmField var selectedKey: String? = null
    @JvmField var menuTitle = ""
    /** Set once the first setup has listed the root rows. */
    @JvmField var isTouchEnabled = false
    @JvmField var menuLevel = MenuLevel.ROOT

    init {
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** The menu's colours and direction: its rows hand their item (ItemCallback 0) or the header's key (2) to this view. */
    fun applyTheme(colors: QuickMenuThemeColors, ltr: Boolean, @Suppress("UNUSED_PARAMETER") end: Boolean) {
        setBackgroundColor(colors.surface)
        layoutDirection = if (ltr) LAYOUT_DIRECTION_LTR else LAYOUT_DIRECTION_RTL
        menuAdapter = QuickMenuAdapter(colors, CursorUtil.isTelevision(context), ItemCallback(this, 0), ItemCallback(this, 1), ItemCallback(this, 2))
        recyclerView.adapter = menuAdapter
    }

    /** ItemCallback's branch for this view: 0 a row's item, 2 the header's back (to the root rows) or close. */
    fun onItem(variant: Int, item: Any?) {
        when {
            variant == 0 -> MultiLambda(this, 12).invoke(item)
            variant == 2 && item == KeyEvent.KEYCODE_BACK && menuLevel != MenuLevel.ROOT -> show(MenuLevel.ROOT, rootItems, ViewRunnable(this, 0))
            variant == 2 -> onDismiss?.invoke()
        }
    }

    /** The first row that takes the D-pad gets the focus once the list is laid out (ViewRunnable 1). */
    fun scheduleShow() {
        recyclerView.doOnNextLayout { ViewRunnable(this, 1).run() }
        recyclerView.requestLayout()
    }

    fun showVideoEffects() = show(MenuLevel.VIDEO_EFFECTS, buildEffectItems(), ViewRunnable(this, 3))

    fun showQualityLevels() = show(MenuLevel.QUALITY_LEVELS, buildQualityItems(), ViewRunnable(this, 4))

    fun showRecentChannels() {
        val items = listOf(header(R.string.quick_menu_recent_channels)) +
            episodes.filterIsInstance<Channel>().map { ChannelItem(it.id, it.name, it.number, it.logoUrl) }
        show(MenuLevel.RECENT_CHANNELS, items, ViewRunnable(this, 5))
    }

    /** The series' episodes by season, scrolled to the playing one (DispatchRunnable2 22). */
    fun buildEpisodeItems() {
        val items = ArrayList<QuickMenuItem>()
        items.add(header(R.string.series_episodes))
        episodes.filterIsInstance<Episode>().groupBy { it.seasonNumber }.forEach { (season, list) ->
            items.add(QuickMenuItem.SeasonHeader(context.getString(R.string.player_season_format, season)))
            list.forEach { items.add(episodeItem(it, it.id == selectedKey)) }
        }
        show(MenuLevel.EPISODES, items, DispatchRunnable2(22, items, this))
    }

    fun buildEffectItems(): List<QuickMenuItem> =
        listOf(header(R.string.track_video_effects)) + effectOptions.map { SelectableItem(it.name, effectText(context, it), it == selectedEffect) }

    fun buildQualityItems(): List<QuickMenuItem> = listOf(header(R.string.track_quality_level)) + qualityLevels.map {
        val (title, description) = qualityText(it)
        QuickMenuItem.SelectableItemWithDescription(it.name, context.getString(title), context.getString(description), it == selectedQuality)
    }

    private fun header(title: Int) = QuickMenuItem.Header(context.getString(title), menuTitle, true, true)

    private fun show(level: MenuLevel, items: List<*>, done: Runnable) {
        menuLevel = level
        menuAdapter?.submitList(items, done)
    }
}

/** The quick menu while the view model shows it; [onClosed] runs when it closes (the player takes the keys back). */
@Composable
fun PlayerQuickMenu(vm: PlayerViewModel, onAudio: () -> Unit, onSubtitles: () -> Unit, onClosed: () -> Unit) {
    val visible by vm.quickMenuVisible.collectAsState()
    LaunchedEffect(visible) {
        if (visible) {
            vm.loadFavoriteCategories()
            vm.loadRecentChannels()
        } else onClosed()
    }
    if (!visible) return
    val channel by vm.currentChannel.collectAsState()
    val movie by vm.currentMovie.collectAsState()
    val episode by vm.currentEpisode.collectAsState()
    val episodeList by vm.episodes.collectAsState()
    val groups by vm.favoriteGroups.collectAsState()
    val inGroups by vm.groupChannels.collectAsState()
    val recent by vm.recentChannels.collectAsState()
    val effect by vm.effectPreset.collectAsState()
    val quality by vm.qualityTier.collectAsState()
    val context = LocalContext.current
    val ltr = LocalLayoutDirection.current == LayoutDirection.Ltr
    val labels = localizedStrings(context)
    val live = vm.contentType == "channel"
    val playing = episode as? Episode
    val title = channel?.name ?: playing?.fullTitle ?: (movie as? Movie)?.name ?: labels.quickMenuTitle
    val items = ArrayList<QuickMenuItem>()
    items.add(QuickMenuItem.Header(title, if (live) channel?.number?.let { context.getString(R.string.menu_channel_number, it.toString()) } else null, false, true))
    if (live) channel?.let { items.addAll(channelRows(labels, it, groups, inGroups)) }
    items.addAll(playbackRows(context, labels, effect, quality))
    if (playing != null) items.add(QuickMenuItem.MenuItem("episodes", R.drawable.ic_series, labels.episodesTitle, labels.browseEpisodesSubtitle))
    AndroidView(
        factory = { ContextInitializer(0, quickMenuColors(it), ltr, false).invoke(it) as QuickMenuView },
        modifier = Modifier.fillMaxHeight().width(380.dp),
        update = { view ->
            val dismiss = menuCallback { vm.hideQuickMenu() }
            val onEffect = menuAction { vm.setPreset(it as EffectOption) }
            val onQuality = menuAction { vm.setQualityLevel(it as ProfileConfig) }
            // Kind 1's last callbacks are, in MenuItemHandler's order, audio, subtitles and compare (no target: no row).
            MenuActionHandler(
                dismiss, items, EffectOption.entries, effect, ProfileConfig.entries, quality,
                if (live) recent else episodeList.filterIsInstance<Episode>(), playing?.id ?: channel?.id, labels.quickMenuTitle,
                onEffect, onQuality, menuCallback(onAudio), menuCallback(onSubtitles), menuCallback { }, ViewModelCallback2(vm, 14),
            ).invoke(view)
            if (live) view.onItemSelected = MenuActionHandler(
                view, EffectOption.entries, onEffect, onQuality,
                menuCallback { searchChannels(vm, view.context) }, menuCallback { vm.showProgramInfo() },
                menuCallback(onAudio), menuCallback(onSubtitles), menuCallback { },
                menuCallback { PickerDialog(view.context, groups, inGroups, channelThemeColors(view.context), ViewModelCallback2(vm, 3), menuCallback { }).show() },
                menuCallback { vm.requestLockToggle() }, menuCallback { editChannelOrder(vm, view.context) },
                recent, ViewModelCallback2(vm, 13), dismiss,
            )
        },
    )
}

/** The menu's labels (LocalizedStrings) from the app's strings. */
fun localizedStrings(context: Context): LocalizedStrings {
    val s = { id: Int -> context.getString(id) }
    return LocalizedStrings(
        s(R.string.effect_off), s(R.string.quick_menu_default), s(R.string.quick_menu_title), s(R.string.search_channels),
        s(R.string.quick_menu_search_desc), s(R.string.favorites_add_to_favorites), s(R.string.quick_menu_add_favorites_desc),
        s(R.string.quick_menu_remove_favorites), s(R.string.quick_menu_remove_favorites_desc), s(R.string.quick_menu_lock_channel),
        s(R.string.quick_menu_lock_channel_desc), s(R.string.quick_menu_unlock_channel), s(R.string.quick_menu_unlock_channel_desc),
        s(R.string.quick_menu_edit_channel_order), s(R.string.quick_menu_edit_channel_order_desc), s(R.string.quick_menu_recent_channels),
        s(R.string.quick_menu_recent_channels_desc), s(R.string.quick_menu_guide), s(R.string.quick_menu_guide_desc),
        s(R.string.track_subtitles), s(R.string.track_audio), s(R.string.series_episodes), s(R.string.quick_menu_episodes_desc),
    )
}

/** A channel's own rows: search, favourites (add, or remove where a group holds it), lock or unlock, order, recent, guide. */
private fun channelRows(s: LocalizedStrings, channel: Channel, groups: List<Any>, inGroups: Set<String>): List<QuickMenuItem> {
    val groupNames = groups.filterIsInstance<FavoriteGroup>().filter { it.id in inGroups }.joinToString(", ") { it.name }
    val favourite = groupNames.isNotEmpty()
    return listOf(
        QuickMenuItem.MenuItem("search", R.drawable.ic_action_search, s.searchTitle, s.searchSubtitle),
        QuickMenuItem.MenuItem(
            "add_favorites", R.drawable.ic_action_favorite, if (favourite) s.removeFavoritesTitle else s.addFavoritesTitle,
            if (favourite) groupNames else s.addFavoritesSubtitle,
        ),
        if (channel.isLocked) QuickMenuItem.MenuItem("unlock_channel", R.drawable.ic_lock, s.unlockChannelTitle, s.unlockChannelSubtitle)
        else QuickMenuItem.MenuItem("lock_channel", R.drawable.ic_lock, s.lockChannelTitle, s.lockChannelSubtitle),
        QuickMenuItem.MenuItem("edit_channel_order", R.drawable.ic_sort, s.editChannelOrderTitle, s.editChannelOrderSubtitle),
        QuickMenuItem.MenuItem("recent_channels", R.drawable.ic_history, s.recentChannelsTitle, s.recentChannelsSubtitle),
        QuickMenuItem.MenuItem("epg_guide", R.drawable.ic_calendar, s.epgTitle, s.epgSubtitle),
    )
}

/** The rows every stream has: audio, subtitles, the video effect and the quality (each with the chosen one). */
private fun playbackRows(context: Context, s: LocalizedStrings, effect: EffectOption, quality: ProfileConfig) = listOf(
    QuickMenuItem.MenuItem("audio", R.drawable.ic_action_audio, s.audioTitle, s.defaultLabel),
    QuickMenuItem.MenuItem("subtitles", R.drawable.ic_action_subtitle, s.subtitlesTitle, null),
    QuickMenuItem.MenuItem("video_effects", R.drawable.ic_auto_awesome, context.getString(R.string.track_video_effects), effectText(context, effect)),
    QuickMenuItem.MenuItem("quality", R.drawable.ic_high_quality, context.getString(R.string.track_quality_level), context.getString(qualityText(quality).first)),
)

/** ChannelSearchDialog over the player's channels: the channel chosen plays (ViewModelCallback2 13). */
private fun searchChannels(vm: PlayerViewModel, context: Context) {
    ChannelSearchDialog(context, vm.channels.value, channelThemeColors(context), { channel: Any? ->
        ViewModelCallback2(vm, 13).invoke(channel)
    }, { }).show()
}

/** ChannelOrderDialog for the playing channel's place among its category's channels; a new place is stored. */
private fun editChannelOrder(vm: PlayerViewModel, context: Context) {
    val channel = vm.currentChannel.value ?: return
    val category = vm.channels.value.filter { it.categoryId == channel.categoryId }
    askChannelPosition(context, channel, category.indexOfFirst { it.id == channel.id } + 1, category.size) { vm.moveChannel(channel, it) }
}

private fun episodeItem(episode: Episode, current: Boolean): EpisodeItem2 {
    val progress = episode.watchProgress
    val percent = if (progress != null && progress.duration > 0L) (progress.position * 100 / progress.duration).toInt() else 0
    return EpisodeItem2(
        episode.id, episode.seasonNumber, episode.episodeNumber, episode.title, episode.duration?.let { it / 60_000L },
        percent, percent >= WATCHED_PERCENT, percent in 1 until WATCHED_PERCENT, current,
    )
}

private fun effectText(context: Context, effect: EffectOption): String = context.getString(
    when (effect) {
        EffectOption.Off -> R.string.effect_off
        EffectOption.Auto -> R.string.effect_auto
        EffectOption.Standard -> R.string.effect_standard
        EffectOption.Cinema -> R.string.effect_cinema
        EffectOption.Sports -> R.string.effect_sports
        EffectOption.Night -> R.string.effect_night
        EffectOption.Anime -> R.string.effect_anime
    },
)

private fun qualityText(quality: ProfileConfig): Pair<Int, Int> = when (quality) {
    ProfileConfig.LOW -> R.string.quality_low to R.string.quality_low_desc
    ProfileConfig.MEDIUM -> R.string.quality_medium to R.string.quality_medium_desc
    ProfileConfig.HIGH -> R.string.quality_high to R.string.quality_high_desc
}

private fun menuCallback(block: () -> Unit) = object : Callback {
    override fun invoke(): Any { block(); return Unit }
}

private fun menuAction(block: (Any?) -> Unit) = object : ex2 {
    override fun invoke(value: Any?): Any { block(value); return Unit }
}

private fun quickMenuColors(context: Context) = QuickMenuThemeColors(
    context.getColor(R.color.cyritix_primary), context.getColor(R.color.cyritix_surface),
    context.getColor(R.color.cyritix_surface_variant), context.getColor(R.color.cyritix_text_primary),
    context.getColor(R.color.cyritix_text_secondary), context.getColor(R.color.cyritix_text_on_primary),
    context.getColor(R.color.cyritix_outline), context.getColor(R.color.cyritix_success),
)

private const val WATCHED_PERCENT = 95
