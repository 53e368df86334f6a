package app.core

import app.core.Channel as TvChannel
import android.content.Context
import android.net.Uri
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.cyritix.core.database.CyriTixDatabase_Impl
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.core.NavigationController as AppNavigator
import androidx.compose.runtime.State
import app.core.ApiResponse2 as ApiEnvelope
import app.core.TrackInfo2 as AudioTrack

/**
 * Runs one of 30 suspend tasks chosen by caseId. Each case casts receiver and argument to fixed
 * types, so a mismatched pair throws ClassCastException when run, not when built.
 */
class SuspendWork(
    private val caseId: Int,
    private val receiver: Any?,
    private val argument: Any?
) : SuspendFunction2 {
    constructor(caseId: Int, argument: Any?) : this(caseId, null, argument)

    /** The suspend-lambda form the callers build: (receiver, argument, completion, caseId). */
    constructor(receiver: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, caseId: Int) :
        this(caseId, receiver, argument)

    /**
     * Classifier work is always case 17, with the classifier as receiver and the block as
     * argument.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(17, classifier, block)

    /** Runs a fresh copy; cases 5, 6, 11, 14 and the default case take [scope] as their receiver. */
    suspend fun invoke(scope: Any?): Any? {
        // Runs a copy, so this instance's receiver is never replaced and it can be invoked again.
        // Ids outside 0..28 become case 29, which treats scope as a CoroutineScope.
        val work = when (caseId) {
            5, 6, 11, 14 -> SuspendWork(caseId, scope, argument)
            in 0..28 -> SuspendWork(caseId, receiver, argument)
            else -> SuspendWork(29, scope, argument)
        }
        return work.invokeSuspend()
    }

    /**
     * Started as a suspend lambda of (scope, continuation), as launch and LaunchedEffect start
     * it: answers the result, or COROUTINE_SUSPENDED and resumes the continuation later.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { invoke(scope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * Any caseId outside 0..28 falls to runStatement.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = when (caseId) {
        0 -> this.routeAfterSplash(receiver as AppNavigator, argument as State<LaunchDestination>)
        1 -> this.updateProfileFromSession(receiver as SessionViewModel, argument as Profile)
        2 -> this.resolveStartDestination(argument as SessionViewModel)
        3 -> this.handleDeepLink(receiver as DeepLinkViewModel, argument as Uri)
        4 -> this.registerMember(receiver as MemberRegistrationViewModel, argument as RegistrationUiState)
        5 -> this.awaitFirstReceive(receiver as CoroutineScope, argument as ReceiveChannel<*>)
        6 -> this.collectPagingEvents(receiver as CoroutineScope, argument as ScrollRequestHandler)
        7 -> this.relayFlow(receiver as ScrollStateHolder, argument as suspend (Any?) -> Unit)
        8 -> this.setSelectedString(receiver as SettingsViewModel, argument as String)
        9 -> this.setSelectedEnum(receiver as SettingsViewModel, argument as DisplayOption)
        10 -> this.clearSelectedFilter(receiver as SettingsViewModel, argument as LayoutOption)
        11 -> this.observeSelectionFlow(receiver as InputScope, argument as InputHandler)
        12 -> this.ensureDefaultProfile(argument as ProfileSetupViewModel)
        13 -> this.profileSetupFinish(receiver as ProfileSetupViewModel, argument as FinishCallback)
        14 -> this.runKeyedPipeline(receiver as ProducerScope<*>, argument as PipelineOwner)
        15 -> this.collectSourceFlow(receiver as StatusMonitor, argument as ProducerScope<*>)
        16 -> this.collectDeviceFlow(receiver as StatusMonitor, argument as Channel<*>)
        17 -> this.invokeClassifier(receiver as TextClassifier?, argument as suspend (TextClassifier) -> Any?)
        18 -> this.waitAndClearFlag(receiver as PlayerViewModel, argument as MutableState<Boolean>)
        19 -> this.launchFlowTask(receiver as Flow<Any?>, argument as PlayerViewModel)
        20 -> this.applyAudioPreference(receiver as PlayerViewModel, argument as ArrayList<AudioTrack>)
        21 -> this.loadPluginItems(argument as PluginLoader)
        22 -> this.updateProfileDetails(receiver as ProfileDetailsViewModel, argument as Profile)
        23 -> this.clearTrackFlag(receiver as List<*>, argument as List<FocusTarget>)
        24 -> this.deleteProfile(receiver as ProfilesViewModel, argument as String)
        25 -> this.updateProfile(receiver as ProfilesViewModel, argument as Profile)
        26 -> this.pollNetworkStatus(receiver as Context, argument as MutableState<Any?>)
        27 -> this.waitForLaunchRoute(receiver as ContentViewModel, argument as MutableState<OperationStatus>)
        28 -> this.refreshPendingItems(receiver as ContentViewModel, argument as PendingItem)
        else -> this.runStatement(receiver as CoroutineScope, argument as suspend (CoroutineScope) -> Any?)
    }

    /**
     * isLoading is reset in finally, so it returns to false on failure and on cancellation too.
     */
    private suspend fun loadPluginItems(loader: PluginLoader): Any {
        loader.isLoading.value = true
        try {
            try {
                val installed = loader.pluginRegistry.installedPlugins()
                val sources = (loader.sourceRepository as SourceRepositoryImpl).observeAllSources().first()
                val pluginSources = sources.filter { it.type == SourceType.PLUGIN }
                loader.plugins.value = installed.map { loader.createPluginInfo(it, pluginSources) }
            } catch (e: Exception) {
                loader.plugins.value = emptyList()
            }
        } finally {
            loader.isLoading.value = false
        }
        return Unit
    }

    private suspend fun updateProfile(viewModel: ProfilesViewModel, profile: Profile): Any {
        val result = (viewModel.profileRepository as ProfileRepositoryImpl).updateProfile(profile)
        // The counter is bumped only on success; failure is only logged.
        if (result.isSuccess) {
            AppLogger.info("ProfilesViewModel", "Profile updated: ${profile.name}")
            viewModel.refreshCounter.value = viewModel.refreshCounter.value + 1
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.error("ProfilesViewModel", "Failed to update profile", error)
        }
        return Unit
    }

    /**
     * Never returns; it runs until the coroutine is cancelled. The first check is 1 s after start,
     * then once per second.
     */
    private suspend fun pollNetworkStatus(context: Context, status: MutableState<Any?>): Nothing {
        delay(1000L)
        while (true) {
            status.value = NetworkStatusChecker.check(context)
            delay(1000L)
        }
    }

    private suspend fun waitForLaunchRoute(viewModel: ContentViewModel, status: MutableState<OperationStatus>): Any {
        // Closes only for a completed status, 2 s after this runs; other statuses do nothing.
        if (status.value is OperationCompleted) {
            delay(2000L)
            viewModel.closeEvent.value = CloseEvent
        }
        return Unit
    }

    private suspend fun refreshPendingItems(viewModel: ContentViewModel, item: PendingItem): Any {
        viewModel.refreshPendingItems(item.id, item.details)
        return Unit
    }

    /**
     * Returns at once while still loading. Otherwise state is read again after the 2 s delay, so
     * the route reflects the latest destination, and a switch back to loading skips navigation.
     */
    private suspend fun routeAfterSplash(navigator: AppNavigator, state: State<LaunchDestination>): Any {
        if (state.value == LoadingDestination) {
            return Unit
        }
        delay(2000L)
        val route = when (val destination = state.value) {
            is KillSwitchDestination -> "kill_switch"
            is ForceUpdateDestination -> "force_update"
            is MaintenanceDestination -> "maintenance"
            LicenseDestination -> "license"
            OnboardingDestination -> "onboarding"
            ProfileSelectionDestination -> "profile_selection"
            HomeDestination -> "home"
            // Gives "player/auto/channel"; encoding leaves "auto" unchanged.
            LiveTvDestination -> "player/" + URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()) + "/channel"
            LoadingDestination -> return Unit
        }
        navigator.navigate(route, NavigationOptions(13))
        return Unit
    }

    private suspend fun updateProfileFromSession(viewModel: SessionViewModel, profile: Profile): Any {
        (viewModel.profileRepository as ProfileRepositoryImpl).selectProfile(profile.id)
        return Unit
    }

    private suspend fun resolveStartDestination(viewModel: SessionViewModel): Any {
        val repository = viewModel.profileRepository as ProfileRepositoryImpl
        val dao = repository.profileDao
        val query = QueryPool.acquire(0, "SELECT * FROM profiles ORDER BY createdAt ASC")
        val rows = RoomFlows.createFlow(
            dao.database as CyriTixDatabase_Impl,
            arrayOf("profiles"),
            ProfileQueryCallable(dao, query, 0)
        )
        // An empty flow yields an empty list here instead of throwing.
        val profiles: List<Profile> = ProfileListFlow(rows, repository, 1).firstOrNull() ?: emptyList()
        val destination = viewModel.launchDestination
        // Several profiles, or a locked one, need the selection screen first.
        if (profiles.size > 1 || profiles.any { it.isLocked }) {
            destination.value = ProfileSelectionDestination
            return Unit
        }
        val startScreen = viewModel.settings.startScreen.firstOrNull()
        // A missing start screen counts as "HOME"; only an exact "LIVE_TV" opens live TV.
        destination.value = if ((startScreen ?: "HOME") == "LIVE_TV") LiveTvDestination else HomeDestination
        return Unit
    }

    private suspend fun handleDeepLink(viewModel: DeepLinkViewModel, uri: Uri): Any {
        viewModel.linkHandler.handle(uri)
        return Unit
    }

    private suspend fun registerMember(viewModel: MemberRegistrationViewModel, form: RegistrationUiState): Any {
        val uiState = viewModel.uiState
        uiState.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val deviceId = viewModel.deviceIdProvider.getDeviceId()
            val request = RegistrationRequest(
                form.name.trim(),
                form.password,
                form.email.trim(),
                viewModel.deviceModel,
                viewModel.appVersion,
                viewModel.fingerprint.build(deviceId, null)
            )
            val response = viewModel.api.register(request)
            val envelope = response.body as ApiEnvelope?
            if (!response.raw.isSuccessful() || envelope == null || !envelope.success) {
                val message = (envelope?.data as RegistrationResult?)?.message
                    ?: envelope?.message
                    ?: "Registration failed"
                uiState.update { it.copy(isLoading = false, errorMessage = message) }
                return Unit
            }
            val result = envelope.data as RegistrationResult?
            if (result == null || !result.success) {
                val message = result?.message ?: "Registration failed"
                uiState.update { it.copy(isLoading = false, errorMessage = message) }
                return Unit
            }
            val message = result.message ?: "Account created successfully!"
            uiState.update { it.copy(isLoading = false, successMessage = message) }
            // Emitted only after the success state is set, so observers see the message first.
            viewModel.events.emit(RegistrationCompleted)
        } catch (e: Exception) {
            AppLogger.error("MemberRegistration", "Registration error", e)
            uiState.update { it.copy(isLoading = false, errorMessage = "Network error. Please try again.") }
        }
        return Unit
    }

    private suspend fun awaitFirstReceive(scope: CoroutineScope, channel: ReceiveChannel<*>): Any {
        // The launched job is cancelled once receive returns or throws, so it never outlives this
        // call.
        val job = scope.launch(block = ScopeBlock(2, null, 0))
        try {
            // Throws ClassCastException if the element is not a ScrollRequest.
            return channel.receive() as ScrollRequest
        } finally {
            job.cancel()
        }
    }

    private suspend fun collectPagingEvents(scope: CoroutineScope, handler: ScrollRequestHandler): Any {
        try {
            // Thresholds are converted for each request, so density changes apply to the next
            // scroll.
            while (scope.coroutineContext.isActive) {
                val request = handler.requests.receive() as ScrollRequest
                val minimum = handler.density.toPx(ScrollThresholds.minimum)
                val maximum = handler.density.toPx(ScrollThresholds.maximum)
                handler.perform(handler.scrollState, request, minimum, maximum)
            }
        } finally {
            // Cleared even on cancellation, so the handler never keeps a finished job.
            handler.job = null
        }
        return Unit
    }

    private suspend fun relayFlow(state: ScrollStateHolder, block: suspend (Any?) -> Unit): Any {
        state.scroll(MutationPriority.UserInput, block)
        return Unit
    }

    private suspend fun setSelectedString(viewModel: SettingsViewModel, value: String): Any {
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(13, value, null))
        return Unit
    }

    private suspend fun setSelectedEnum(viewModel: SettingsViewModel, option: DisplayOption): Any {
        // Enum values are stored by name; renaming a constant leaves stored values unmatched.
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(12, option.name, null))
        return Unit
    }

    private suspend fun clearSelectedFilter(viewModel: SettingsViewModel, option: LayoutOption): Any {
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(14, option.name, null))
        // Refresh runs only after the edit has completed.
        viewModel.refresh()
        return Unit
    }

    private suspend fun observeSelectionFlow(scope: InputScope, handler: InputHandler): Any {
        GestureDetection.detect(scope, GestureCallback(handler, 0))
        return Unit
    }

    private suspend fun ensureDefaultProfile(viewModel: ProfileSetupViewModel): Any {
        val repository = viewModel.profileRepository as ProfileRepositoryImpl
        val dao = repository.profileDao
        val query = QueryPool.acquire(0, "SELECT * FROM profiles ORDER BY createdAt ASC")
        val rows = RoomFlows.createFlow(
            dao.database as CyriTixDatabase_Impl,
            arrayOf("profiles"),
            ProfileQueryCallable(dao, query, 0)
        )
        // first() throws NoSuchElementException if the flow completes without emitting. The query
        // orders by createdAt, so an existing profile's id is the oldest.
        val profiles: List<Profile> = ProfileListFlow(rows, repository, 1).first()
        if (profiles.isNotEmpty()) {
            viewModel.currentProfileId = profiles.first().id
            return Unit
        }
        // No profile yet: create the owner profile and remember it.
        val id = UUID.randomUUID().toString()
        val now = Date()
        val created = repository.createProfile(Profile(id, "Owner", null, false, false, null, now, now, true))
        // If creation fails, currentProfileId stays unset and nothing is persisted.
        if (created.isFailure) {
            return Unit
        }
        viewModel.currentProfileId = id
        // The id is stored only after the profile exists, so a stored id always refers to a
        // created profile.
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(3, id, null))
        return Unit
    }

    private suspend fun profileSetupFinish(viewModel: ProfileSetupViewModel, onFinished: FinishCallback): Any {
        // Settings are cleared and setup is marked complete before the callback runs.
        viewModel.settingsStore.clear()
        viewModel.setupTracker.complete()
        onFinished.invoke()
        return Unit
    }

    private suspend fun runKeyedPipeline(scope: ProducerScope<*>, owner: PipelineOwner): Any {
        val source = owner.holder.source as EventSource
        val events = BlockSourceFlow(ScopeBlock(2, null, 1), source)
        val stage = FlowStage(events, PipelineStep(owner, null), null, 12)
        val buffered = FlowBuffer(BlockFlow(stage), 10)
        val pipeline = FlowOps.prepare(TransformFlow(buffered, PipelineStep(5, owner, null), null, 1))
        pipeline.collect(ProducerForwarder(scope, 1))
        return Unit
    }

    private suspend fun collectSourceFlow(monitor: StatusMonitor, scope: ProducerScope<*>): Any {
        monitor.statusChannel.receiveAsFlow().collect(ForwardingCollector(scope, 10))
        return Unit
    }

    private suspend fun collectDeviceFlow(monitor: StatusMonitor, target: Channel<*>): Any {
        monitor.statusFlow.collect(ForwardingCollector(target, 11))
        return Unit
    }

    private suspend fun invokeClassifier(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? {
        // A null classifier yields null without calling block.
        return if (classifier != null) block(classifier) else null
    }

    private suspend fun waitAndClearFlag(viewModel: PlayerViewModel, visible: MutableState<Boolean>): Any {
        // Only a visible flag starts the 3 s wait; canSkip is then cleared.
        if (!visible.value) {
            return Unit
        }
        delay(3000L)
        viewModel.canSkip.value = false
        return Unit
    }

    private suspend fun launchFlowTask(flow: Flow<Any?>, viewModel: PlayerViewModel): Any {
        // collectLatest cancels the running action when a new value arrives.
        flow.collectLatest(PlayerAction(16, viewModel, null))
        return Unit
    }

    /**
     * Picks a saved-language track if one exists, else the default track, else the first.
     * tracks.first() throws NoSuchElementException when tracks is empty.
     */
    private suspend fun applyAudioPreference(viewModel: PlayerViewModel, tracks: ArrayList<AudioTrack>): Any {
        var track: AudioTrack? = null
        val channelId = (viewModel.currentChannel.value as TvChannel?)?.id
        if (channelId != null) {
            val preference = (viewModel.audioPreferences as AudioPreferenceRepositoryImpl)
                .getPreference(viewModel.profileId, channelId)
            if (preference?.language != null) {
                // Prefer a track matching both the saved language and label, then any track in that language.
                track = tracks.firstOrNull {
                    // A null saved label matches any label.
                    it.language == preference.language && (preference.label == null || it.label == preference.label)
                } ?: tracks.firstOrNull { it.language == preference.language }
                if (track != null) {
                    AppLogger.info("PlayerViewModel", "Applied saved audio preference: ${track.language}")
                }
            }
        }
        if (track == null) {
            track = tracks.firstOrNull { it.isDefault } ?: tracks.first()
        }
        // Selected and preferred tracks always get the same id.
        viewModel.selectedAudioTrack.select(track.id)
        viewModel.preferredAudioTrack.select(track.id)
        return Unit
    }

    private suspend fun updateProfileDetails(viewModel: ProfileDetailsViewModel, profile: Profile): Any {
        val result = (viewModel.profileRepository as ProfileRepositoryImpl)
            .updateProfile(profile.copy(updatedAt = Date()))
        if (result.isSuccess) {
            AppLogger.info("ProfileDetailsViewModel", "Profile updated: ${profile.name}")
            viewModel.refreshCounter.value = viewModel.refreshCounter.value + 1
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.error("ProfileDetailsViewModel", "Failed to update profile", error)
        }
        return Unit
    }

    private suspend fun clearTrackFlag(pending: List<*>, targets: List<FocusTarget>): Any {
        // With nothing pending, no delay or focus request happens. With no targets, the 200 ms
        // delay still runs but nothing is focused.
        if (pending.isEmpty()) {
            return Unit
        }
        delay(200L)
        val target = targets.firstOrNull()
        if (target != null) {
            FocusRequests.request(target.requester)
        }
        return Unit
    }

    private suspend fun deleteProfile(viewModel: ProfilesViewModel, profileId: String): Any {
        val result = (viewModel.profileRepository as ProfileRepositoryImpl).deleteProfile(profileId)
        // Only a successful delete bumps the counter.
        if (result.isSuccess) {
            AppLogger.info("ProfilesViewModel", "Profile deleted: $profileId")
            viewModel.refreshCounter.value = viewModel.refreshCounter.value + 1
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.error("ProfilesViewModel", "Failed to delete profile", error)
        }
        return Unit
    }

    private suspend fun runStatement(scope: CoroutineScope, block: suspend (CoroutineScope) -> Any?): Any {
        // The block's result is discarded; this always returns Unit.
        block(scope)
        return Unit
    }
}
