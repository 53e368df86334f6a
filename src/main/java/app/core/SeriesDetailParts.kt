package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.cyritix.player.R
import kotlinx.coroutines.launch

/**
 * The PIN dialog of the detail screens (PlayerContentKt.SeriesDetailScreen, MediaUtils' episodes):
 * visible, mode (LOCK, UNLOCK or NO_PIN), onSubmit(pin), onDismiss(), error (a wrong PIN was
 * given), onCreate(pin) (with NO_PIN, the first PIN of the profile; null where none may be made),
 * modifier, composer, changed, default bits.
 */
object PinDialogs {
    @JvmStatic
    fun pinDialog(
        visible: Boolean, mode: Any?, onSubmit: Any?, onDismiss: Any?, error: Boolean, onCreate: Any?,
        modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) {
            if (visible) {
                PinDialog(mode, error, onSubmit as Function1<String, Any?>?, onDismiss as Function0<Any?>?, onCreate as Function1<String, Any?>?)
            }
        }
    }

    /** The same dialog under the name the episodes screen calls (PinPurpose is PinPolicy). */
    @JvmStatic
    fun showPinDialog(
        visible: Boolean, mode: Any?, onSubmit: Any?, onDismiss: Any?, error: Boolean, onCreate: Any?,
        modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = pinDialog(visible, mode, onSubmit, onDismiss, error, onCreate, modifier, composer, changed, defaults)
}

@Composable
private fun PinDialog(
    mode: Any?, error: Boolean, onSubmit: ((String) -> Any?)?, onDismiss: (() -> Any?)?, onCreate: ((String) -> Any?)?,
) {
    var pin by remember { mutableStateOf("") }
    val creating = mode == PinPolicy.NO_PIN && onCreate != null
    val title = stringResource(
        when {
            mode == PinPolicy.UNLOCK -> R.string.pin_enter_to_unlock
            creating -> R.string.pin_create_new
            else -> R.string.pin_enter_to_lock
        }
    )
    val focus = remember { FocusRequester() }
    val submit = {
        if (creating) onCreate?.invoke(pin) else onSubmit?.invoke(pin)
        pin = ""
    }
    AlertDialog(
        onDismissRequest = { onDismiss?.invoke() },
        title = { Text(title) },
        text = {
            Column {
                OutlinedTextField(
                    value = pin,
                    onValueChange = { value -> pin = value.filter(Char::isDigit).take(4) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    // The remote's OK while typing confirms the PIN.
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                    modifier = Modifier.focusRequester(focus),
                )
                if (error) {
                    Text(stringResource(R.string.pin_error_incorrect), color = MaterialTheme.colorScheme.error)
                }
            }
        },
        confirmButton = { TextButton(onClick = { submit() }) { Text(stringResource(R.string.pin_confirm)) } },
        dismissButton = { TextButton(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.cancel)) } },
    )
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/**
 * The series detail route's content and the PIN steps around it. The screen's Java lambdas
 * (PlayEpisodeAction, PinAction, PinDismissAction, UnlockDismissAction) hand on to these.
 */
object SeriesDetailParts {

    /**
     * The series: title, year, rating and genres, plot, cast (each opens the series of that
     * actor), Play (the first episode), Episodes, watch list and PIN protection (the lock dialog); List and
     * Home (onSecondaryAction, onPrimaryAction) and "More like this" (the related series, onRelatedSeriesClick with its id).
     */
    @JvmStatic
    fun seriesDetailContent(
        onNavigateBack: Any?, onPlayEpisode: Any?, onEpisodesClick: Any?, onRelatedSeriesClick: Any?, onSelect: Any?,
        onPrimaryAction: Any?, onSecondaryAction: Any?, viewModel: SeriesDetailViewModel, modifier: Any?,
        composer: Any?, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        AppHelpers.compose(composer) {
            SeriesDetail(
                viewModel, onNavigateBack as () -> Any?, onPlayEpisode as (Any?) -> Any?,
                onEpisodesClick as () -> Any?, onSelect as ((Any?) -> Any?)?, onRelatedSeriesClick as ((Any?) -> Any?)?,
                onPrimaryAction as (() -> Any?)?, onSecondaryAction as (() -> Any?)?,
            )
        }
    }

    /** Plays an episode of an unlocked series; a locked one asks for the PIN first and plays it after. */
    @JvmStatic
    fun playOrAskUnlock(viewModel: SeriesDetailViewModel, episodeId: Any?, pending: MutableState<Any?>, onPlay: Function1<Any?, Any?>) {
        if (viewModel._seriesDetailState.value?.isLocked == true) {
            pending.value = episodeId
            viewModel.unlockError.value = false
            viewModel.unlockDialogVisible.value = true
        } else {
            onPlay.invoke(episodeId)
        }
    }

    /** Checks the PIN of the unlock dialog; a right one closes it and plays the episode that waited. */
    @JvmStatic
    fun verifyUnlock(viewModel: SeriesDetailViewModel, pin: String, pending: MutableState<Any?>, onPlay: Function1<Any?, Any?>) {
        viewModel.viewModelScope.launch {
            val valid = viewModel.profileRepository.verifyPin(viewModel.preferences.activeProfileId.value, pin)
            if (!valid) {
                viewModel.unlockError.value = true
                return@launch
            }
            viewModel.unlockError.value = false
            viewModel.unlockDialogVisible.value = false
            val episodeId = pending.value
            pending.value = null
            if (episodeId != null) onPlay.invoke(episodeId)
        }
    }

    /** Closes the unlock dialog; the waiting episode is dropped. */
    @JvmStatic
    fun dismissUnlock(viewModel: SeriesDetailViewModel, pending: MutableState<Any?>) {
        viewModel.unlockDialogVisible.value = false
        viewModel.unlockError.value = false
        pending.value = null
    }

    /** Closes the lock dialog. */
    @JvmStatic
    fun dismissPin(viewModel: SeriesDetailViewModel) {
        viewModel.pinDialogVisible.value = false
        viewModel.resetLoadingFlags()
    }

    /** NO_PIN: gives the active profile its first PIN; the dialog then asks for it to lock. */
    @JvmStatic
    fun createPin(viewModel: SeriesDetailViewModel, pin: String) {
        if (pin.length < 4) return
        viewModel.viewModelScope.launch {
            val repository = viewModel.profileRepository
            val profile = repository.getProfile(viewModel.preferences.activeProfileId.value) ?: return@launch
            repository.updateProfile(profile.copy(pin = pin)).onSuccess {
                viewModel.lockState.value = if (viewModel._seriesDetailState.value?.isLocked == true) PinPolicy.UNLOCK else PinPolicy.LOCK
            }
        }
    }
}

@Composable
private fun SeriesDetail(
    viewModel: SeriesDetailViewModel, onBack: () -> Any?, onPlayEpisode: (Any?) -> Any?, onEpisodes: () -> Any?,
    onCast: ((Any?) -> Any?)?, onRelated: ((Any?) -> Any?)?, onHome: (() -> Any?)?, onList: (() -> Any?)?,
) {
    val state by viewModel.uiState.collectAsState()
    val related by viewModel.relatedSeries.collectAsState(null)
    val inWatchList by viewModel.isInWatchListFlow.collectAsState()
    BackHandler { onBack() }
    val first = remember { FocusRequester() }
    Column(
        Modifier.fillMaxSize().background(Color(0xFF0A1929)).padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val series = state.series
        if (series == null) {
            if (state.isLoading) CircularProgressIndicator() else Text(state.error ?: "", color = Color.White)
            return@Column
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(series.name ?: "", style = MaterialTheme.typography.headlineMedium, color = Color.White, modifier = Modifier.weight(1f))
            OutlinedButton(onClick = { onList?.invoke() }) { Text(stringResource(R.string.sidebar_series)) }
            OutlinedButton(onClick = { onHome?.invoke() }) { Text(stringResource(R.string.sidebar_home)) }
        }
        val facts = listOfNotNull(series.year?.toString(), series.rating?.let { "\u2605 %.1f".format(it) }) +
            (series.genre ?: emptyList<Any?>()).map { it.toString() }
        if (facts.isNotEmpty()) Text(facts.joinToString(" \u2022 "), color = Color(0xFFB0BEC5))
        series.plot?.let { Text(it, color = Color.White) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            val episode = state.episodes.firstOrNull()
            Button(onClick = { episode?.let { onPlayEpisode(it.id) } }, enabled = episode != null, modifier = Modifier.focusRequester(first)) {
                Text(stringResource(R.string.action_play))
            }
            OutlinedButton(onClick = { onEpisodes() }) { Text(stringResource(R.string.series_episodes)) }
            OutlinedButton(onClick = { viewModel.toggleWatchList() }) {
                Text(stringResource(R.string.sidebar_watchlist) + if (inWatchList) " \u2713" else "")
            }
            OutlinedButton(onClick = { viewModel.pinDialogVisible.value = true }) {
                Text(stringResource(R.string.profiles_pin_protection) + if (series.isLocked) " \u2713" else "")
            }
        }
        val cast = (series.cast ?: emptyList<Any?>()).map { (it as? CastMember)?.name ?: it.toString() }
        if (cast.isNotEmpty() && onCast != null) {
            Text(stringResource(R.string.detail_cast_crew), color = Color(0xFFB0BEC5))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                cast.take(6).forEach { name -> OutlinedButton(onClick = { onCast(name) }) { Text(name) } }
            }
        }
        val others = (related as? List<*>)?.filterIsInstance<Series>()
        if (others != null && onRelated != null) {
            Text(stringResource(R.string.detail_more_like_this), color = Color(0xFFB0BEC5))
            if (others.isEmpty()) Text(stringResource(R.string.detail_no_related_series), color = Color.White)
            Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                others.forEach { other -> OutlinedButton(onClick = { onRelated(other.id) }) { Text(other.name ?: "") } }
            }
        }
    }
    // Play takes the focus once it can (its episodes fetched): disabled before, it refuses it.
    LaunchedEffect(state.series != null, state.episodes.isNotEmpty()) { runCatching { first.requestFocus() } }
}
