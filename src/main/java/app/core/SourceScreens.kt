package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Date

/*
 * The sources routes whose screens the first commit calls but does not hold: "sources/add" and
 * "sources/edit/{sourceId}" (the form of AddSourceViewModel: kind, fields, test, save) and
 * "sources/detail/{sourceId}" (the source and what it holds, from SourceManagerViewModel: sync now,
 * edit, delete after asking).
 */

@Composable
private fun sourceColors(): ActionHandler? = ThemeLocals.colors.current as? ActionHandler

private fun sourceColor(value: Long?, fallback: Color): Color = if (value == null) fallback else Color(value.toULong())

@Composable
private fun SourceFrame(title: String, subtitle: String?, content: @Composable () -> Unit) {
    val colors = sourceColors()
    Box(Modifier.fillMaxSize().background(sourceColor(colors?.background, Color(0xFF0B0F1A))), contentAlignment = Alignment.TopCenter) {
        Column(Modifier.widthIn(max = 720.dp).verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = sourceColor(colors?.textPrimary, Color.White), fontSize = 26.sp, fontWeight = FontWeight.Bold)
            if (subtitle != null) SourceText(subtitle)
            content()
        }
    }
}

@Composable
private fun SourceText(text: String, error: Boolean = false) {
    val colors = sourceColors()
    Text(text, color = if (error) Color(0xFFFF6B6B) else sourceColor(colors?.textSecondary, Color(0xFFB8C0D0)), fontSize = 16.sp)
}

@Composable
private fun SourceButton(text: String, selected: Boolean = true, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val colors = sourceColors()
    val interaction = remember { MutableInteractionSource() }
    val focused by interaction.collectIsFocusedAsState()
    Button(
        onClick = onClick,
        modifier = if (focused) modifier.border(3.dp, Color.White, CircleShape) else modifier,
        interactionSource = interaction,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) sourceColor(colors?.primary, Color(0xFF3D8BFF)) else Color(0xFF2A3142),
            contentColor = if (selected) sourceColor(colors?.onPrimary, Color.White) else Color.White,
        ),
    ) { Text(text) }
}

@Composable
private fun SourceField(label: String, value: String, error: String?, secret: Boolean = false, onChange: (String) -> Unit) {
    // A value that comes from outside (the stored source of an edit) puts the cursor at its end.
    var field by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    if (field.text != value) field = TextFieldValue(value, TextRange(value.length))
    OutlinedTextField(
        value = field,
        onValueChange = { field = it; onChange(it.text) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
        singleLine = true,
        // Enter (the remote's OK while typing) goes on to the next field.
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
    )
}

private val sourceKinds = listOf(
    SourceType.XTREAM to "Xtream Codes", SourceType.M3U to "M3U playlist", SourceType.STALKER to "Stalker portal", SourceType.ENIGMA2 to "Enigma2",
    SourceType.PLUGIN to "Plugin",
)

/**
 * The add / edit form: the kind, then its fields; Test asks the source's server through the
 * repository, Save runs the view model's save (ViewModelCoroutine 0), which tests, stores and, for a
 * new source, schedules its sync. onSaved gets the saved source's id.
 */
@Composable
fun SourceFormRoute(sourceId: String?, onSaved: (String) -> Unit, onBack: () -> Unit) {
    val viewModel: AddSourceViewModel = routeViewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    var testResult by remember { mutableStateOf<String?>(null) }
    val focus = remember { FocusRequester() }
    LaunchedEffect(sourceId) {
        if (sourceId != null && viewModel.sourceId == null) {
            val source = viewModel.sourceRepository.getSource(sourceId) ?: return@LaunchedEffect
            viewModel.editingSource = source
            viewModel.sourceId = source.id
            viewModel._uiState.update {
                it.copy(
                    name = source.name, type = source.type, url = source.url, username = source.username ?: "",
                    password = source.password ?: "", epgUrl = source.epgUrl ?: "", isEditing = true,
                    allowLiveTv = source.allowLiveTv, allowVod = source.allowVod, allowSeries = source.allowSeries,
                    activationCode = source.headers["activation_code"] ?: "",
                )
            }
        }
        runCatching { focus.requestFocus() }
    }
    // Each check starts from a form without the errors of the last one.
    fun checked(): SourceFormState? {
        val form = state.copy(nameError = null, urlError = null, usernameError = null, passwordError = null, errorMessage = null, activationCodeError = null, pluginError = null)
        viewModel._uiState.value = form
        return if (viewModel.validateForm(form)) form else null
    }
    val edit = { change: (SourceFormState) -> SourceFormState -> viewModel._uiState.update(change) }
    SourceFrame(if (sourceId == null) "Add source" else "Edit source", state.deviceInfo) {
        if (sourceId == null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The plugin kind is offered when a plugin app is installed.
                sourceKinds.filter { it.first != SourceType.PLUGIN || state.availablePlugins.isNotEmpty() }.forEachIndexed { index, (type, label) ->
                    SourceButton(label, state.type == type, if (index == 0) Modifier.focusRequester(focus) else Modifier) {
                        edit { it.copy(type = type) }
                    }
                }
            }
        }
        val nameModifier = if (sourceId != null) Modifier.focusRequester(focus) else Modifier
        Box(nameModifier) { SourceField("Name", state.name, state.nameError) { v -> edit { it.copy(name = v) } } }
        val urlLabel = when (state.type) {
            SourceType.M3U -> "Playlist URL"
            SourceType.STALKER -> "Portal URL"
            SourceType.PLUGIN -> "Server URL (optional)"
            SourceType.ENIGMA2 -> "Receiver URL"
            else -> "Server URL"
        }
        SourceField(urlLabel, state.url, state.urlError) { v -> edit { it.copy(url = v) } }
        when (state.type) {
            SourceType.XTREAM, SourceType.ENIGMA2 -> {
                SourceField("Username", state.username, state.usernameError) { viewModel.setUsername(it) }
                SourceField("Password", state.password, state.passwordError, secret = true) { v -> edit { it.copy(password = v) } }
            }
            SourceType.STALKER -> SourceField("MAC address", state.username, state.usernameError) { viewModel.setUsername(it) }
            SourceType.PLUGIN -> {
                SourceField("Activation code", state.activationCode, state.activationCodeError) { v -> edit { it.copy(activationCode = v) } }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    state.availablePlugins.forEach { plugin ->
                        SourceButton(AddSourceViewModel.derivePluginName(plugin), state.selectedPlugin == plugin) { edit { it.copy(selectedPlugin = plugin, pluginError = null) } }
                    }
                }
                state.pluginError?.let { SourceText(it, error = true) }
            }
            else -> SourceField("EPG URL (optional)", state.epgUrl ?: "", null) { v -> edit { it.copy(epgUrl = v) } }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            SourceButton("Test") {
                val form = checked() ?: return@SourceButton
                testResult = "Testing…"
                scope.launch {
                    val result = viewModel.sourceRepository.testConnection(AddSourceViewModel.buildSource(viewModel, form))
                    testResult = result.fold({ it }, { "Connection failed: ${it.message}" })
                }
            }
            SourceButton(if (state.isSaving) "Saving…" else "Save") {
                val form = checked() ?: return@SourceButton
                testResult = null
                viewModel.viewModelScope.launch {
                    val before = viewModel.sourceRepository.observeAllSources().first().map { it.id }.toSet()
                    ViewModelCoroutine(0, form, viewModel, Callback {
                        viewModel.viewModelScope.launch {
                            val saved = viewModel.sourceId ?: viewModel.sourceRepository.observeAllSources().first().firstOrNull { it.id !in before }?.id
                            if (saved != null) onSaved(saved)
                        }
                    }, 0).run()
                }
            }
            SourceButton("Back", false) { onBack() }
        }
        testResult?.let { SourceText(it, error = it.startsWith("Connection failed")) }
        state.errorMessage?.let { SourceText(it, error = true) }
    }
}

/**
 * One source: its kind, address, sync state and counts, and its categories with their item
 * counts; Sync now, Edit, and Delete, which asks first and then removes the source and its content.
 */
@Composable
fun SourceDetailRoute(sourceId: String, onEdit: () -> Unit, onDeleted: () -> Unit, onBack: () -> Unit) {
    val viewModel: SourceManagerViewModel = routeViewModel()
    LaunchedEffect(sourceId) { viewModel.selectSource(sourceId) }
    val state by viewModel.uiState.collectAsState()
    val sources by viewModel.sourcesState.collectAsState()
    val source = sources.firstOrNull { it.id == sourceId }
    var asking by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val cancel = remember { FocusRequester() }
    if (source == null) {
        SourceFrame("Source", "No source with this id") { SourceButton("Back", modifier = Modifier.focusRequester(focus)) { onBack() } }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
        return
    }
    val synced = state.selectedSourceLastSyncAt?.let { "last synced ${DateFormat.getDateTimeInstance().format(it)}" } ?: "not synced yet"
    SourceFrame(source.name, "${source.type.name} · ${source.url} · ${state.selectedSourceStatus ?: ""} · $synced") {
        val stats = source.statistics
        SourceText("Channels: ${stats.totalChannels}   Movies: ${stats.totalMovies}   Series: ${stats.totalSeries}   Categories: ${stats.totalCategories}")
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            SourceButton("Sync now", modifier = Modifier.focusRequester(focus)) { viewModel.reloadSources() }
            SourceButton("Edit") { onEdit() }
            SourceButton("Delete") { asking = true }
            SourceButton("Back", false) { onBack() }
        }
        state.categories.forEach { SourceText("${it.name} · ${it.type} · ${it.itemCount}") }
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    if (asking) {
        AlertDialog(
            onDismissRequest = { asking = false },
            title = { Text("Delete ${source.name}?") },
            text = { Text("The source and its channels, movies, series and guide are removed.") },
            confirmButton = { SourceButton("Delete") { asking = false; viewModel.deleteSource(sourceId, onDeleted) } },
            dismissButton = { SourceButton("Cancel", false, Modifier.focusRequester(cancel)) { asking = false } },
        )
        LaunchedEffect(Unit) { runCatching { cancel.requestFocus() } }
    }
}

/** Java entries of the sources routes (the composer of the Java route lambdas). */
object SourceScreens {
    /** "sources/add" (sourceId null) and "sources/edit/{sourceId}": a new source goes on to its detail. */
    @JvmStatic
    fun form(sourceId: String?, nav: NavigationController, composer: Any?) {
        AppHelpers.compose(composer) {
            SourceFormRoute(sourceId, { saved ->
                nav.popBackStack()
                if (sourceId == null) {
                    // The new source's detail, over the sources list that Back then shows.
                    if (nav.currentDestination?.route != "sources/list") nav.navigate("sources/list")
                    nav.navigate("sources/detail/$saved")
                }
            }, { nav.navigateUp() })
        }
    }

    /** "sources/detail/{sourceId}". */
    @JvmStatic
    fun detail(sourceId: String, nav: NavigationController, composer: Any?) {
        AppHelpers.compose(composer) {
            SourceDetailRoute(sourceId, { nav.navigate("sources/edit/$sourceId") }, { nav.navigateUp() }, { nav.navigateUp() })
        }
    }
}
