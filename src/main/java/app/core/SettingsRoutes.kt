package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.material3.OutlinedTextFieldDefaults
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyritix.player.KeyEventInterceptor
import com.cyritix.player.R
import kotlinx.coroutines.launch

/*
 * Settings routes whose screens the first commit does not hold, in their plainest working form
 * over the first commit's view models: the remote-button mapping and the member registration.
 */

/** The route's view model from the app's factory, with the owner's creation extras (the route's arguments). */
@Composable
inline fun <reified T : ViewModel> entryViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    return viewModel(modelClass = T::class.java, viewModelStoreOwner = owner, factory = ViewModelFactories.create(owner, p21.of(currentComposer)))
}

private val Background = Color(0xFF0B0F1A)
private val TextPrimary = Color.White
private val TextSecondary = Color(0xFFB8C0D0)
private val Accent = Color(0xFF3D8BFF)
private val ErrorText = Color(0xFFFF6B6B)

@Composable
private fun RouteColumn(title: String, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().background(Background), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.widthIn(max = 720.dp).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, color = TextPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            content()
        }
    }
}

/** A button whose fill tells the focused one (the D-pad's) from the others. */
@Composable
private fun WideButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), interactionSource = interaction,
        colors = ButtonDefaults.buttonColors(containerColor = if (focused) Accent else Color(0xFF1E2638), contentColor = Color.White)) { Text(text) }
}

/**
 * "settings/remote_button_mapping": one row per action with the key mapped to it. Enter on a row
 * starts learning for that action: the next key the activity dispatches (MainActivity hands it to
 * KeyEventInterceptor while learning) goes to LambdaDispatcher2 18 (Back cancels, a key mapped to
 * another action asks first through the settings' confirm dialog), and learning ends with the
 * key's release.
 */
@Composable
fun RemoteButtonMappingRoute(onBack: () -> Unit) {
    val viewModel: RemoteButtonMappingViewModel = entryViewModel()
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()
    val learning by viewModel.learningState.collectAsState()
    val scope = rememberCoroutineScope()
    val focus = remember { FocusRequester() }
    DisposableEffect(Unit) { onDispose { KeyEventInterceptor.clearCallback() } }
    RouteColumn(context.getString(R.string.remote_mapping_title)) {
        val status = when (val state = learning) {
            is LearningState.Learning -> context.getString(R.string.remote_mapping_press_key, state.action.label)
            is LearningState.Saved -> context.getString(R.string.remote_mapping_saved, state.keyName, state.action.label)
            is LearningState.Error -> state.message
            else -> context.getString(R.string.remote_mapping_hint)
        }
        Text(status, color = if (learning is LearningState.Error) ErrorText else TextSecondary, fontSize = 16.sp)
        Spacer(Modifier.height(12.dp))
        val keys = uiState.mappings.asMap().entries.groupBy({ it.value }, { AppHelpers.keyName(it.key) })
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            RemoteButtonAction.entries.forEachIndexed { index, action ->
                val mapped = keys[action]?.joinToString(", ") ?: context.getString(R.string.remote_mapping_none)
                WideButton("${action.label}: $mapped", if (index == 0) Modifier.focusRequester(focus) else Modifier) {
                    viewModel._learningState.value = LearningState.Learning(action)
                    var learned = false
                    KeyEventInterceptor.registerCallback { keyCode, scanCode ->
                        if (!learned) {
                            learned = true
                            LambdaDispatcher2(viewModel, 18).invoke(keyCode, scanCode)
                        } else {
                            KeyEventInterceptor.clearCallback()
                        }
                        true
                    }
                }
            }
            WideButton(context.getString(R.string.back)) { onBack() }
        }
    }
    (learning as? LearningState.ConfirmOverwrite)?.let { state ->
        val colors = ThemeLocals.colors.current as ActionHandler
        SettingsUi.showConfirmDialog(ComposeEffects.warningIcon(), colors.warning, context.getString(R.string.remote_mapping_overwrite_title),
            context.getString(R.string.remote_mapping_overwrite_message, state.keyName, state.existing.label, state.action.label),
            context.getString(R.string.remote_mapping_overwrite_confirm), context.getString(R.string.dialog_cancel),
            object : Callback { override fun invoke(): Any = scope.launch { viewModel.saveMapping(state.keyCode, state.action) } },
            object : Callback { override fun invoke(): Any = viewModel.cancelLearning() },
            colors, p21.of(currentComposer), 0)
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** Java entries of these routes (the composer of the Java route lambdas). */
object SettingsRoutes {
    @JvmStatic
    fun memberRegistration(onRegistered: Any?, composer: Any?) {
        AppHelpers.compose(composer) { MemberRegistrationRoute { (onRegistered as? Function0<*>)?.invoke() } }
    }

    @JvmStatic
    fun backupStatus(viewModel: SettingsViewModel, composer: Any?) {
        AppHelpers.compose(composer) { BackupStatusOverlay(viewModel) }
    }

    @JvmStatic
    fun plugins(onBack: Any?, onOpenDrawer: Any?, composer: Any?) {
        AppHelpers.compose(composer) {
            PluginsRoute({ (onBack as? Function0<*>)?.invoke() }, { (onOpenDrawer as? Function0<*>)?.invoke() })
        }
    }

    @JvmStatic
    fun remoteButtonMapping(onBack: Any?, composer: Any?) {
        AppHelpers.compose(composer) { RemoteButtonMappingRoute { (onBack as? Function0<*>)?.invoke() } }
    }
}

/**
 * "member_registration/{purchaseToken}/{productId}": the account form after a purchase (the email
 * from the device's Google accounts, else typed; name, password and its confirmation). Register
 * sends it as the view model does; its message (the refusal, or the success before going on) shows
 * under the form.
 */
@Composable
fun MemberRegistrationRoute(onRegistered: () -> Unit) {
    val viewModel: MemberRegistrationViewModel = entryViewModel()
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val focus = remember { FocusRequester() }
    LaunchedEffect(viewModel) { viewModel.navigationEvent.collect { onRegistered() } }
    RouteColumn(context.getString(R.string.member_registration_title)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            FormField(state.email, viewModel::onEmailChanged, R.string.member_registration_email, Modifier.focusRequester(focus))
            FormField(state.name, viewModel::onNameChanged, R.string.member_registration_name)
            FormField(state.password, viewModel::onPasswordChanged, R.string.member_registration_password, secret = true)
            FormField(state.confirmPassword, viewModel::onConfirmPasswordChanged, R.string.member_registration_confirm_password, secret = true)
            val text = if (state.isLoading) R.string.member_registration_sending else R.string.member_registration_submit
            WideButton(context.getString(text)) { if (!state.isLoading) viewModel.register() }
            state.errorMessage?.let { Text(it, color = ErrorText, fontSize = 16.sp) }
            state.successMessage?.let { Text(it, color = TextPrimary, fontSize = 16.sp) }
        }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** A one-line form field that the D-pad's up and down leave, as the other rows of a TV form. */
@Composable
private fun FormField(value: String, onChange: (String) -> Unit, label: Int, modifier: Modifier = Modifier, secret: Boolean = false) {
    val focusManager = LocalFocusManager.current
    OutlinedTextField(
        value, onChange,
        modifier.fillMaxWidth().onPreviewKeyEvent { event ->
            val direction = when (event.nativeKeyEvent.keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> FocusDirection.Down
                KeyEvent.KEYCODE_DPAD_UP -> FocusDirection.Up
                else -> null
            }
            if (direction != null && event.nativeKeyEvent.action == KeyEvent.ACTION_DOWN) focusManager.moveFocus(direction)
            direction != null
        },
        label = { Text(LocalContext.current.getString(label)) }, singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = TextPrimary, unfocusedTextColor = TextPrimary, focusedBorderColor = Accent,
            unfocusedBorderColor = TextSecondary, focusedLabelColor = Accent, unfocusedLabelColor = TextSecondary,
        ),
    )
}

/** The palette's colours as the ARGB ints of the Android views. */
@Composable
private fun viewThemeColors(): ThemeColors {
    val tokens = ThemeLocals.colors.current as ActionHandler
    return remember(tokens) {
        fun argb(value: Long) = Color(value.toULong()).toArgb()
        ThemeColors(
            argb(tokens.primary), argb(tokens.primaryVariant), argb(tokens.secondary), argb(tokens.background), argb(tokens.surface),
            argb(tokens.surfaceVariant), argb(tokens.surface), argb(tokens.textPrimary), argb(tokens.textSecondary),
            argb(tokens.textTertiary), argb(tokens.onPrimary), argb(tokens.outline), argb(tokens.error), argb(tokens.warning),
            argb(tokens.success), argb(tokens.textTertiary),
        )
    }
}

/**
 * "settings/plugins": the first commit's PluginSettingsView over PluginLoader, the installed
 * middleware plugins (PluginBinder's query) with the plugin sources that use them; Enter on one
 * shows its details, Back returns to the list and then leaves, refresh lists them again.
 */
@Composable
fun PluginsRoute(onBack: () -> Unit, onOpenDrawer: () -> Unit) {
    val loader: PluginLoader = entryViewModel()
    val plugins by loader.plugins.collectAsState()
    val loading by loader.loading.collectAsState()
    val colors = viewThemeColors()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val scope = rememberCoroutineScope()
    AndroidView(
        factory = { context ->
            PluginSettingsView(context).apply {
                applyTheme(colors, isRtl, context.getSharedPreferences("settings_prefs", 0).getFloat("ui_scale", 1.0f))
                setOnNavigateBack { onBack() }
                setOnOpenDrawer { onOpenDrawer() }
                setOnRefresh { scope.launch { loader.loadAll() } }
                // A plugin's details show the device as a plugin source is told about it.
                setOnPluginSelected { showDeviceInfo(this, PluginDeviceInfo.of(context)) }
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            view.loadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
            view.emptyStateContainer.visibility = if (!loading && plugins.isEmpty()) View.VISIBLE else View.GONE
            view.pluginsRecyclerView.visibility = if (plugins.isEmpty()) View.GONE else View.VISIBLE
            view.pluginAdapter?.let { adapter ->
                if (adapter.items != plugins) {
                    adapter.items = plugins
                    adapter.notifyDataSetChanged()
                    // The first plugin takes the D-pad once the list has laid its rows out.
                    if (plugins.isNotEmpty() && view.selectedPlugin == null) view.pluginsRecyclerView.doOnNextLayout { (it as ViewGroup).getChildAt(0)?.requestFocus() }
                }
            }
        },
    )
}

/** Fills the details' device panel (its rows' values) in place of its "Loading…" line. */
private fun showDeviceInfo(view: PluginSettingsView, device: PluginDeviceInfo) {
    view.deviceInfoLoading.visibility = View.GONE
    mapOf(R.id.macAddressValue to device.mac, R.id.serialNumberValue to device.serial, R.id.modelValue to device.model, R.id.androidIdValue to device.androidId)
        .forEach { (id, value) -> view.findViewById<android.widget.TextView>(id)!!.text = value.orEmpty() }
}

/**
 * The settings screen's backup and restore status: while a backup or a restore runs or has just
 * ended, the first commit's BackupStatusContent (its dialog form) shows over the screen; its close
 * and Back set the status back to idle.
 */
@Composable
fun BackupStatusOverlay(viewModel: SettingsViewModel) {
    val export by viewModel.exportState.collectAsState()
    val restore by viewModel.restoreState.collectAsState()
    val isRestore = restore !is BackupIdle
    val state = if (isRestore) restore else export
    // The view that had the D-pad (the settings row pressed) gets it back on close.
    val root = LocalView.current
    val previous = remember { arrayOfNulls<View>(1) }
    if (state is BackupIdle) return
    val context = LocalContext.current
    val colors = ThemeLocals.colors.current as ActionHandler
    val focus = remember { app.core.FocusRequester() }
    Box(Modifier.fillMaxSize().background(Color(0xAA000000)), contentAlignment = Alignment.Center) {
        BackupStatusContent(state, Callback { viewModel.dismissBackupStatus(); previous[0]?.requestFocus() }, colors, isRestore, focus, context)
            .invoke(p21.of(currentComposer), 0)
    }
    // The outcome's close button takes the D-pad.
    LaunchedEffect(state) {
        if (state !is BackupInProgress) {
            previous[0] = previous[0] ?: root.rootView.findFocus()
            runCatching { focus.requestFocus() }
        }
    }
}
