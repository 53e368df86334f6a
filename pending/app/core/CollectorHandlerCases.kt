/*
 * Routes each value emitted to this collector into one of many unrelated handlers, chosen once by
 * the kind given at construction, with source cast to the receiver that branch needs. The value
 * and source casts fail with a ClassCastException when kind and source do not match. Several
 * branches rewrite a view model's state flow, some by a compare-and-set retry loop and others by
 * plain assignment. Some branches start follow-up work through CoroutineLauncher on the view
 * model's scope instead of doing it inside emit.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.View
import com.google.zxing.EncodeHintType
import com.cyritix.feature.profiles.ProfilesFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

// Kinds of CollectorHandler that no caller in the build builds, moved here from CollectorHandler.kt
// (kind 16, the sources list's collector, stands there again). They read names the build declares
// nowhere (AddEvent, AuthEvent, ChannelBuffer, FeatureViewModel, ...). This file stays out of the
// build (pending/).
/**
 * Flow collector whose behaviour on each emitted value is selected by [kind].
 */
class CollectorHandlerCases(val source: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Kind 3 is the channel-forwarding branch, so a collector built from a channel sends every
     * value into it.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 3)

    suspend override fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The emitted value is unused: each emission asks for stylus handwriting on the
                // holder's view, and on API levels below 34 it does nothing.
                val ims = source as ViewHolder
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ims.inputMethodManager().startStylusHandwriting(ims.view)
                }
            }
            1 -> {
                val event = value as UiEvent
                val ta = source as VisibilityState
                // Click, add and play events are added whole, while scroll, remove, stop and pause
                // events remove their item; any other event type passes without effect.
                when (event) {
                    is ClickEvent -> ta.add(event)
                    is ScrollEvent -> ta.remove(event.item)
                    is AddEvent -> ta.add(event)
                    is RemoveEvent -> ta.remove(event.item)
                    is PlayEvent -> ta.add(event)
                    is StopEvent -> ta.remove(event.item)
                    is PauseEvent -> ta.remove(event.item)
                }
            }
            2 -> {
                val event = value as ForwardedEvent
                val target = source as ForwardTarget
                // Forward to the flow first, then hand the value to the handler.
                target.flow.emit(event)
                // If the flow emit throws, this handler call is skipped.
                target.handler.handle(event)
            }
            3 -> {
                (source as SendChannel<Any?>).send(value)
            }
            4 -> {
                val px = source as CounterOwner
                // The update only runs while the graph is in a state other than Idle.
                if (px.graph.currentState() !is Idle) {
                    px.update(playWhenReady = true)
                }
            }
            5 -> {
                // The six caches and the refresh flag are cleared together under the shared lock,
                // so no reader holding it sees a partial reset; the profile flags are reset
                // outside it.
                synchronized(HomeViewModel.LOCK) {
                    HomeViewModel.cachedMovies = null
                    HomeViewModel.cachedSeries = null
                    HomeViewModel.cachedChannels = null
                    HomeViewModel.cachedWatchList = null
                    HomeViewModel.cachedContinueWatching = null
                    HomeViewModel.cachedFilter = null
                    HomeViewModel.pendingRefresh = false
                }
                ProfileFlags.moviesLoaded = false
                ProfileFlags.seriesLoaded = false
                ProfileFlags.epgLoaded = false
                ProfileFlags.profilesLoaded = false
                ProfileFlags.liveLoaded = false
                val f = source as HomeViewModel
                // The reload is launched after every reset above, so it starts from empty caches
                // and cleared flags.
                CoroutineLauncher.launch(DbUtil.scopeOf(f), null, null, SuspendActionLambda(7, f, null), 3)
            }
            6 -> {
                val status = value as ActivationInfo
                val st = (source as LicenseViewModel).uiState
                // Retries until compareAndSet wins, so a concurrent change to other fields of the
                // state is not overwritten; only activation changes.
                while (true) {
                    val e = st.value
                    if (st.compareAndSet(e, e.copy(activation = status))) break
                }
            }
            7 -> {
                (source as StateHolder<Any?>).value = value
            }
            8 -> {
                val ev = value as AuthEvent
                val nav = source as NavigationController
                when (ev) {
                    is LoggedOut -> nav.navigate("license", NavGraphLambda(16))
                    is LoggedIn -> {
                        if (nav.currentDestination()?.route == "license") {
                            nav.navigate("home", NavGraphLambda(17))
                        }
                    }
                }
            }
            9 -> {
                var status = value as SetupEvent
                val c = source as SetupViewModel
                // Other setup events pass through without touching state.
                if (status is ServerUrlReady) {
                    val url = status.url
                    val avatar = try {
                        val g = QrCodes.encode(
                            url, 512, 512,
                            hashMapOf(EncodeHintType.MARGIN to 1)
                        )
                        // One int per pixel of the 512 by 512 code (262144 in all), filled row by
                        // row: the module at x 3, y 2 lands at index 2 * 512 + 3 = 1027.
                        val px = IntArray(262144)
                        for (y in 0 until 512) {
                            val off = y * 512
                            for (x in 0 until 512) {
                                px[off + x] = if (g[x, y]) Color.BLACK else Color.WHITE
                            }
                        }
                        Bitmap.createBitmap(px, 512, 512, Bitmap.Config.ARGB_8888)
                    } catch (e: Exception) { null }

                    while (true) {
                        val e = c.uiState.value
                        if (c.uiState.compareAndSet(e, e.copy(profileAvatar = avatar, sourceUrl = url))) break
                    }
                }
            }
            10 -> {
                // A send to a closed channel is swallowed, so emission ends quietly instead of
                // failing the collection.
                try {
                    (source as ChannelSendScope).channel.send(value as FlowTransform)
                } catch (e: SendClosedException) {
                }
            }
            11 -> {
                (source as ChannelBuffer<Unit>).trySend(Unit)
            }
            12 -> {
                val state = value as ProfilesState
                val f = source as ProfilesFragment
                when (state) {
                    is Loading -> {
                        // Each branch returns from emit when the fragment has no view, so a state
                        // arriving after the view is gone changes nothing.
                        val v = f.profilesView ?: return
                        v.progressBar.visibility = View.VISIBLE
                        v.profileList.visibility = View.GONE
                        v.emptyState.visibility = View.GONE
                    }
                    is Empty -> {
                        val v = f.profilesView ?: return
                        v.progressBar.visibility = View.GONE
                        v.profileList.visibility = View.GONE
                        v.emptyState.visibility = View.VISIBLE
                    }
                    is Loaded -> {
                        val v = f.profilesView ?: return
                        v.progressBar.visibility = View.GONE
                        // A loaded but empty list shows the empty state, the same as the Empty
                        // branch.
                        if (state.profiles.isEmpty()) {
                            v.progressBar.visibility = View.GONE
                            v.profileList.visibility = View.GONE
                            v.emptyState.visibility = View.VISIBLE
                        } else {
                            v.emptyState.visibility = View.GONE
                            v.profileList.visibility = View.VISIBLE
                            val theme = v.theme ?: return
                            // The adapter is made once and kept on the view; later states only
                            // submit items to it.
                            if (v.profileAdapter == null) {
                                val adapter = ThemedRowAdapter(
                                    MultiLambda(v, 11), theme, v.scale
                                )
                                v.profileAdapter = adapter
                                v.profileList.adapter = adapter
                            }
                            v.profileAdapter?.submitItems(state.profiles)
                        }
                    }
                }
            }
            13 -> {
                val state = value as RemoteButtonMappings
                val st = (source as RemoteButtonMappingViewModel).uiState
                // Each pair in the mapping table becomes a row with a readable key name, and rows
                // are sorted by that name, not by key code.
                val composeMappings = state.mappings.map { (keyCode, mapping) ->
                    KeyMapping(
                        keyCode = keyCode,
                        keyName = AppHelpers.keyName(keyCode),
                        action = mapping
                    )
                }.sortedBy { it.keyName }
                // Plain assignment replaces the whole state, keeping the raw mappings next to the
                // sorted rows.
                st.value = RemoteButtonMappingState(
                    mappings = state,
                    composeMappings = composeMappings
                )
                Logger2.info("RemoteButtonMappingVM", "Loaded ${state.mappings.size} button mappings")
            }
            14 -> {
                val event = value as VoiceEvent
                val w = source as SearchViewModel2
                when (event) {
                    is VoiceResult -> {
                        val text = event.text
                        Logger2.info("SearchViewModel", "Voice result: '$text' (confidence: ${event.confidence})")
                        // The recognized text is shown before the search is launched with it.
                        w.partialTextState.value = text
                        CoroutineLauncher.launch(DbUtil.scopeOf(w), null, null, CoroutineTaskRunner(w, text, null, 1), 3)
                    }
                    is VoiceRecognitionError -> {
                        Logger2.error("SearchViewModel", "Voice recognition error: ${event.message}")
                        CoroutineLauncher.launch(DbUtil.scopeOf(w), null, null, VoiceErrorLambda(0, null, w), 3)
                    }
                }
            }
            15 -> {
                val state = value as RefreshRequest
                val f = source as FeatureViewModel
                // force decides both fields: true marks translation available and keeps the user's
                // switch, while false marks it unavailable and, if the switch was on, first turns
                // the stored preference off, so the state below shows both as false.
                val force = state.force
                val current = f.settingsState.value
                // Reset the AI translation switch if it's not available.
                if (!force && current.aiTranslationEnabled) {
                    f.preferencesManager.setBooleanPreference(false)
                }
                f.settingsState.value = current.copy(
                    hasAiTranslationAvailable = force,
                    aiTranslationEnabled = if (force) current.aiTranslationEnabled else false,
                )
            }
            else -> {
                // Every kind not matched above, including negative ones, lands here and expects a
                // Number, which is passed to the slider as a Float; for example, 3 becomes 3.0f.
                val c = (value as Number).toFloat()
                (source as ScaleHolder).slider.setValue(c)
            }
        }
    }
}
