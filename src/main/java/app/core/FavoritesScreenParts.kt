package app.core

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.cyritix.player.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/*
 * What ComposeUiUtils.FavoritesScreen ("settings/favorite_groups") and its group dialogs call and the
 * first commit gives no body for: the view model, the screen's content (the first commit's
 * FavoriteGroupsView in an AndroidView), the dialogs' contents, their actions and restart blocks.
 */

/** What the favourites screen goes back with: the app's navigation controller. */
typealias Navigator = NavigationController

/**
 * The favourite groups of the active profile with their channel counts, and which group dialog is
 * open (create, rename, delete). A blank name is refused: the dialog stays open.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class FavoritesViewModel(
    private val favoriteGroupRepository: FavoriteGroupRepository,
    profileRepository: ProfileRepository,
) : ViewModel() {
    private val profileId = profileRepository.observeActiveProfile().map { it?.id ?: "default" }.distinctUntilChanged()

    val groups: StateFlow<List<FavoriteGroupItem>> = profileId.flatMapLatest { id ->
        combine(favoriteGroupRepository.observeGroups(id), favoriteGroupRepository.observeGroupChannelCounts()) { groups, counts ->
            groups.map { FavoriteGroupItem(it, counts[it.id] ?: 0) }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val createDialogVisible = MutableStateFlow(false)
    val renameGroup = MutableStateFlow<FavoriteGroup?>(null)
    val deleteGroup = MutableStateFlow<FavoriteGroup?>(null)

    /** The repository's message of the last refused change (a name that exists already). */
    val message = MutableStateFlow<String?>(null)

    fun createGroup(name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            favoriteGroupRepository.createGroup(profileId.first(), trimmed, null)
                .onSuccess { createDialogVisible.value = false; message.value = null }
                .onFailure { message.value = it.message }
        }
    }

    fun rename(group: FavoriteGroup, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        viewModelScope.launch {
            favoriteGroupRepository.renameGroup(group.id, trimmed)
                .onSuccess { renameGroup.value = null; message.value = null }
                .onFailure { message.value = it.message }
        }
    }

    fun delete(group: FavoriteGroup) {
        viewModelScope.launch {
            favoriteGroupRepository.deleteGroup(group.id)
            deleteGroup.value = null
        }
    }
}

/** The view-model owner's own creation extras (HasDefaultViewModelProviderFactory's). */
fun HasDefaultViewModelProviderFactory.defaultExtras(): CreationExtras = defaultViewModelCreationExtras

object EmptyExtras {
    @JvmField val instance: CreationExtras = CreationExtras.Empty
}

/** The drawer modes of the navigation settings local: only a permanent drawer starts open. */
enum class DrawerMode { MODAL, PERMANENT }

class NavigationSettings(@JvmField val drawerMode: DrawerMode)

object WindowLocals {
    @JvmField val navigation = androidx.compose.runtime.staticCompositionLocalOf { NavigationSettings(DrawerMode.MODAL) }
}

object SharedHelpers {
    /** Ends the open group (node or not), starts the replace group [key] and reads its next slot. */
    @JvmStatic
    fun nextRememberedValue(composer: p21, isNode: Boolean, key: Int): Any? = StringFormat.nextGroupValue(composer, isNode, key)
}

object UiFunctions {
    @JvmStatic
    fun materializeModifier(composer: Any?, modifier: Any?): Any = ResultKt.materializeModifier(composer, p21.real(modifier) as Modifier)

    /** Compose's Dialog with the project's composable lambda as its content. */
    @JvmStatic
    fun dialog(onDismiss: Action0, properties: DialogProperties, content: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function2<Composer, Int, Any?>
        AppHelpers.compose(composer) {
            Dialog(onDismissRequest = { onDismiss.invoke() }, properties = properties) { body.invoke(currentComposer, 0) }
        }
    }
}

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
fun DialogSettings(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean) =
    DialogProperties(dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = usePlatformDefaultWidth)

/** The sidebar of the non-phone layouts (SidebarMenu.Sidebar). */
object NavigationDrawers {
    @JvmStatic
    fun drawer(
        expanded: Boolean, selectedId: String, onNavigate: Action1, onRequestClose: Action0, onRequestOpen: Action0,
        sidebarFocus: FocusTarget, contentFocus: FocusTarget, focusable: Boolean, modifier: Any?, profileName: String,
        items: List<*>?, composer: UiComposer, changed: Int,
    ) = SidebarMenu.Sidebar(
        expanded, selectedId, onNavigate as ex2, onRequestClose as Callback, onRequestOpen as Callback, sidebarFocus as js2,
        contentFocus as js2, focusable, modifier as tv4?, profileName, items, composer, changed,
    )
}

/** The delete-group dialog's body is the first commit's DialogComposable (its kind 1). */
fun ConfirmGroupDialogContent(
    onDismiss: Action0, colors: ActionHandler, name: String, isDefault: Boolean, firstFocus: FocusTarget, secondFocus: FocusTarget,
    onConfirm: Action0,
) = DialogComposable(onDismiss as Callback, colors, name, isDefault, firstFocus, secondFocus, onConfirm as Callback)

/** The sidebar's entries: each goes to its route; "settings" is this screen's own entry. */
class SidebarNavigator(
    private val home: Action0, private val search: Action0, private val watchlist: Action0, private val live: Action0,
    private val movies: Action0, private val series: Action0, private val profiles: Action0, private val exit: Action0,
    @Suppress("unused") private val kind: Int,
) : Action1, ex2 {
    override fun invoke(route: Any?): Any? {
        when (route) {
            "home" -> home.invoke()
            "search" -> search.invoke()
            "watchlist" -> watchlist.invoke()
            "channels" -> live.invoke()
            "movies" -> movies.invoke()
            "series" -> series.invoke()
            "profiles_switch" -> profiles.invoke()
            "exit_app" -> exit.invoke()
        }
        return Unit
    }
}

/** Kind 14: delete the group (first: the view model, second: the group); 15: back (first: the navigator, second: the drawer state). */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : Action0, Callback {
    override fun invoke(): Any? {
        if (kind == 14) {
            (first as FavoritesViewModel).delete(second as FavoriteGroup)
        } else {
            @Suppress("UNCHECKED_CAST")
            val drawerOpen = second as MutableState<Any?>
            if (drawerOpen.value == true) drawerOpen.value = false else (first as Navigator?)?.popBack()
        }
        return Unit
    }
}

/** Hands on to the action it holds (the back handler's and the button's). */
class ForwardingAction(private val action: Function0<*>, @Suppress("unused") private val kind: Int) : Action0, Callback {
    override fun invoke(): Any? {
        action.invoke()
        return Unit
    }
}

/** Kind 22 closes the drawer, 23 opens it. */
class StateAction(private val state: Any?, private val kind: Int) : Action0, Callback {
    override fun invoke(): Any? {
        AppHelpers.setBooleanState(state, kind == 23)
        return Unit
    }
}

/** The view model's dialog switches: 0 closes rename, 1 closes delete, 2 opens create, 3 closes create. */
class FavoritesAction(private val model: FavoritesViewModel, private val kind: Int) : Action0, Callback {
    override fun invoke(): Any? {
        when (kind) {
            0 -> model.renameGroup.value = null
            1 -> model.deleteGroup.value = null
            2 -> model.createDialogVisible.value = true
            else -> model.createDialogVisible.value = false
        }
        return Unit
    }
}

/** 0 asks to rename the group given, 1 to delete it, 2 creates a group of the name given. */
class FavoritesInputAction(private val model: FavoritesViewModel, private val kind: Int) : Action1, ex2 {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> model.renameGroup.value = value as FavoriteGroup
            1 -> model.deleteGroup.value = value as FavoriteGroup
            else -> model.createGroup(value as String)
        }
        return Unit
    }
}

/** Renames the group it holds to the name given. */
class RenameAction(@Suppress("unused") private val kind: Int, private val model: FavoritesViewModel, private val group: FavoriteGroup) : Action1, ex2 {
    override fun invoke(value: Any?): Any? {
        model.rename(group, value as String)
        return Unit
    }
}

/** The content's side-menu move: on a phone the route's own (onBack), else the drawer opens. */
class BackAction(private val isPhone: Boolean, private val onBack: Action0, private val drawerOpen: Any?, @Suppress("unused") private val kind: Int) :
    Action0, Callback {
    override fun invoke(): Any? {
        if (isPhone) onBack.invoke() else AppHelpers.setBooleanState(drawerOpen, true)
        return Unit
    }
}

object UiCommon {
    /**
     * The groups screen itself: the first commit's FavoriteGroupsView (group list with add, rename
     * and delete) fed with the view model's groups; back and the side menu go to the screen's actions.
     */
    @JvmStatic
    fun favoritesContent(
        model: FavoritesViewModel, onBack: Action0, onAdd: Action0, onRename: Action1, onDelete: Action1, openDrawer: Action0,
        modifier: Any?, composer: Any?, changed: Int,
    ) = AppHelpers.compose(composer) {
        val colors = ThemeLocals.colors.current as ActionHandler
        val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        val groups by model.groups.collectAsState()
        val message by model.message.collectAsState()
        Column(p21.real(modifier) as? Modifier ?: Modifier) {
            AndroidView(
                factory = { context ->
                    FavoriteGroupsView(context).apply {
                        applyTheme(themeColors(colors), rtl, 1f)
                        onNavigateBack = onBack as Callback
                        onOpenDrawer = openDrawer as Callback
                        onAddGroup = onAdd as Callback
                        onRenameGroup = onRename
                        onDeleteGroup = onDelete
                    }
                },
                update = { view ->
                    view.adapter?.let { it.items = groups; it.notifyDataSetChanged() }
                    view.emptyState.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
                    view.loadingIndicator.visibility = View.GONE
                    view.trailingText.text = groups.size.toString()
                },
                modifier = Modifier.weight(1f).fillMaxWidth(),
            )
            message?.let { Text(it, color = Color(colors.error.toULong()), modifier = Modifier.padding(16.dp)) }
        }
    }

    private fun themeColors(c: ActionHandler): ThemeColors {
        fun argb(value: Long) = Color(value.toULong()).toArgb()
        return ThemeColors(
            argb(c.primary), argb(c.secondary), argb(c.tertiary), argb(c.background), argb(c.surface), argb(c.surfaceVariant),
            argb(c.surface), argb(c.textPrimary), argb(c.textSecondary), argb(c.textTertiary), argb(c.onPrimary), argb(c.outline),
            argb(c.error), argb(c.warning), argb(c.success), argb(c.textTertiary),
        )
    }
}

/**
 * The group-name dialog's body: its title, the name field (focused first) and the cancel and confirm
 * buttons; confirm hands on the name unless it is blank.
 */
class GroupNameDialogContent(
    private val onDismiss: Action0, private val colors: ActionHandler, @Suppress("unused") private val initialName: String,
    private val title: String, private val fieldFocus: FocusTarget, private val onConfirm: Action1, private val nameState: Any?,
    private val editingState: Any?, private val cancelFocus: FocusTarget, private val confirmLabel: String,
    private val confirmFocus: FocusTarget,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        AppHelpers.compose(composer) {
            @Suppress("UNCHECKED_CAST")
            val name = nameState as MutableState<String>
            val text = Color(colors.textPrimary.toULong())
            Column(
                Modifier.widthIn(max = 480.dp).background(Color(colors.surface.toULong()), RoundedCornerShape(16.dp)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(title, color = text, fontSize = 20.sp)
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    label = { Text(stringResource(R.string.favorites_enter_group_name)) },
                    singleLine = true,
                    modifier = Modifier.focusRequester(fieldFocus.requester)
                        .onFocusChanged { AppHelpers.setBooleanState(editingState, it.isFocused) },
                )
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { onDismiss.invoke() }, modifier = Modifier.focusRequester(cancelFocus.requester)) {
                        Text(stringResource(R.string.cancel))
                    }
                    Button(
                        onClick = { if (name.value.isNotBlank()) onConfirm.invoke(name.value) },
                        enabled = name.value.isNotBlank(),
                        modifier = Modifier.focusRequester(confirmFocus.requester),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(colors.primary.toULong())),
                    ) { Text(confirmLabel) }
                }
            }
        }
        return Unit
    }
}

class GroupNameDialogRestarter(
    private val title: String, private val initialName: String, private val confirmLabel: String, private val onConfirm: Action1,
    private val onDismiss: Action0, private val changed: Int, @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiUtils.GroupNameDialog(title, initialName, confirmLabel, onConfirm, onDismiss, p21.of(composer), CloseableHelper.updateChangedFlags(changed or 1))
        return Unit
    }
}

class ConfirmGroupDialogRestarter(
    private val name: String, private val hasItems: Boolean, private val onConfirm: Action0, private val onDismiss: Action0,
    private val changed: Int, @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiUtils.ConfirmGroupDialog(name, hasItems, onConfirm, onDismiss, p21.of(composer), CloseableHelper.updateChangedFlags(changed or 1))
        return Unit
    }
}

class FavoritesRestarter(
    private val navigator: Navigator, private val onBack: Action0, private val onHome: Action0, private val onLive: Action0,
    private val onMovies: Action0, private val onSeries: Action0, private val onSearch: Action0, private val onFavorites: Action0,
    private val onRecordings: Action0, private val onProfile: Action0, private val model: FavoritesViewModel?, private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeUiUtils.FavoritesScreen(
            navigator, onBack, onHome, onLive, onMovies, onSeries, onSearch, onFavorites, onRecordings, onProfile, model,
            p21.of(composer), CloseableHelper.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
