package app.core

// Cases of SuspendWork that no caller builds (every SuspendWork is made with case 0, 1, 8, 9, 10, 13,
// 22, 24 or 25), moved here from SuspendWork.kt. They read view models, screens and helpers that the
// first commit does not hold (DeepLinkViewModel, ScrollRequestHandler, StatusMonitor, ContentViewModel,
// QueryPool, ...), so this file stays out of the build (pending/).

/** The moved `when` branches of SuspendWork.invokeSuspend, then their bodies. */
class SuspendWorkCases(private val caseId: Int, private val receiver: Any?, private val argument: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = when (caseId) {
        2 -> this.resolveStartDestination(argument as SessionViewModel)
        3 -> this.handleDeepLink(receiver as DeepLinkViewModel, argument as Uri)
        4 -> this.registerMember(receiver as MemberRegistrationViewModel, argument as RegistrationUiState)
        5 -> this.awaitFirstReceive(receiver as CoroutineScope, argument as ReceiveChannel<*>)
        6 -> this.collectPagingEvents(receiver as CoroutineScope, argument as ScrollRequestHandler)
        7 -> this.relayFlow(receiver as ScrollStateHolder, argument as suspend (Any?) -> Unit)
        11 -> this.observeSelectionFlow(receiver as InputScope, argument as InputHandler)
        12 -> this.ensureDefaultProfile(argument as ProfileSetupViewModel)
        14 -> this.runKeyedPipeline(receiver as ProducerScope<*>, argument as PipelineOwner)
        15 -> this.collectSourceFlow(receiver as StatusMonitor, argument as ProducerScope<*>)
        16 -> this.collectDeviceFlow(receiver as StatusMonitor, argument as Channel<*>)
        18 -> this.waitAndClearFlag(receiver as PlayerViewModel, argument as MutableState<Boolean>)
        19 -> this.launchFlowTask(receiver as Flow<Any?>, argument as PlayerViewModel)
        20 -> this.applyAudioPreference(receiver as PlayerViewModel, argument as ArrayList<AudioTrack>)
        21 -> this.loadPluginItems(argument as PluginLoader)
        23 -> this.clearTrackFlag(receiver as List<*>, argument as List<FocusTarget>)
        26 -> this.pollNetworkStatus(receiver as Context, argument as MutableState<Any?>)
        27 -> this.waitForLaunchRoute(receiver as ContentViewModel, argument as MutableState<OperationStatus>)
        28 -> this.refreshPendingItems(receiver as ContentViewModel, argument as PendingItem)
        else -> null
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
                AppLogger.error("PluginLoader", "Failed to load plugins", e)
                loader.plugins.value = emptyList()
            }
        } finally {
            loader.isLoading.value = false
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
}
