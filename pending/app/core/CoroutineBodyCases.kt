// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.core

import app.core.Channel as TvChannel
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Variants of CoroutineBody that no caller builds (every CoroutineBody is made with variant 4, by Thunk,
// 26, by ComposeContentLambda4, or 27, by PinInputHandler), moved here from CoroutineBody.kt with the
// constructors only they use: their create() branches, then their bodies (variant 3, the delayed
// focus flags, stands in CoroutineBody.kt again). They read names the build does not declare (ProfileSelectionViewModel, DetailViewModel, l37, z70, qn9, ...). This file
// stays out of the build (pending/).
abstract class CoroutineBodyCases : SuspendLambda {
    val variant: Int

    var capturedA: Any? = null

    var capturedB: Any? = null

    val capturedC: Any?

    constructor(
        viewModel: PlayerViewModel,
        channel: TvChannel,
        channelId: String?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 11
        this.capturedA = viewModel
        this.capturedC = channel
        this.capturedB = channelId
    }

    /**
     * Overloads are picked by the static argument types: any call whose first argument is a
     * ViewModel subtype and whose second is a String? lands here and stores the view model in
     * capturedC and the text in capturedB. Variants 8, 9, 10, 12 and 17 rely on that layout.
     */
    constructor(
        viewModel: ViewModel,
        text: String?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        this.capturedC = viewModel
        this.capturedB = text
    }

    /**
     * Always variant 21; the block goes in capturedC and the target in capturedB.
     */
    constructor(
        target: qn9,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 21
        this.capturedB = target
        this.capturedC = block
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: CoroutineBody = when (variant) {
            0 -> CoroutineBody(
                capturedA as ProfileSelectionViewModel, capturedB as String, capturedC as UnlockAction, continuation, 0,
            )
            1 -> CoroutineBody(
                capturedA as DetailViewModel, capturedB as MutableState<*>, capturedC as ItemCallback, continuation, 1,
            )
            2 -> CoroutineBody(capturedA as l37, capturedB as MutableState<*>, capturedC as dm5, continuation, 2)
            5 -> CoroutineBody(capturedB as z70, capturedC as wj5, continuation, 5).also { it.capturedA = value }
            6 -> CoroutineBody(capturedA as hj5, capturedB as wt, capturedC as fk5, continuation, 6)
            7 -> CoroutineBody(capturedB as NavigationTarget, capturedC as js2, continuation, 7)
                .also { it.capturedA = value }
            8 -> CoroutineBody(capturedC as PlayerViewModel, capturedB as String, continuation, 8)
            9 -> CoroutineBody(capturedC as PlayerViewModel, capturedB as String, continuation, 9)
                .also { it.capturedA = value }
            10 -> CoroutineBody(capturedC as PlayerViewModel, capturedB as String, continuation, 10)
            11 -> CoroutineBody(capturedA as PlayerViewModel, capturedC as TvChannel, capturedB as String?, continuation)
            12 -> CoroutineBody(capturedC as PlayerViewModel, capturedB as String?, continuation, 12)
            13 -> CoroutineBody(
                capturedA as PlayerViewModel, capturedB as String, capturedC as TrackSelection?, continuation, 13,
            )
            // A VideoQualityLevel is not a String?, so this call resolves to the four-argument
            // Any? constructor and the view model stays in capturedB, which is where block 14
            // reads it.
            14 -> CoroutineBody(capturedB as PlayerViewModel, capturedC as VideoQualityLevel, continuation, 14)
                .also { it.capturedA = value }
            15 -> CoroutineBody(capturedB as PlayerViewModel, capturedC as VideoEffectPreset, continuation, 15)
                .also { it.capturedA = value }
            16 -> CoroutineBody(
                capturedA as ProfileDetailsViewModel, capturedB as String, capturedC as Function0<*>, continuation, 16,
            )
            17 -> CoroutineBody(capturedC as ProfileDetailsViewModel, capturedB as String, continuation, 17)
                .also { it.capturedA = value }
            18 -> CoroutineBody(capturedB as Source, capturedC as ProfileDetailsViewModel, continuation, 18)
            19 -> CoroutineBody(capturedB as wd3, capturedC as oi6, continuation, 19).also { it.capturedA = value }
            20 -> CoroutineBody(capturedB as lj6, capturedC as gw4, continuation, 20).also { it.capturedA = value }
            21 -> CoroutineBody(capturedB as qn9, capturedC as Function2<Any?, Any?, Any?>, continuation)
                .also { it.capturedA = value }
            22 -> CoroutineBody(capturedB as c35, capturedC as yh, continuation, 22).also { it.capturedA = value }
            23 -> CoroutineBody(capturedB as zt6, capturedC as suspend () -> Any?, continuation, 23)
                .also { it.capturedA = value }
            24 -> CoroutineBody(capturedB as g22, capturedC as vz6, continuation, 24).also { it.capturedA = value }
            25 -> CoroutineBody(capturedB as vz6, capturedC as Function2<Any?, Any?, Any?>, continuation, 25)
                .also { it.capturedA = value }
            28 -> CoroutineBody(
                capturedA as BrowseViewModel, capturedB as MutableState<*>, capturedC as ItemCallback, continuation, 28,
            )
            else -> CoroutineBody(capturedA as List<*>, capturedB as List<*>, capturedC as js2, continuation, 29)
        }
        return created as Continuation<Unit>
    }

    private suspend fun runBody(): Any? {
        return when (variant) {
            0 -> {
                val viewModel = capturedA as ProfileSelectionViewModel
                val pinError = viewModel.pinError
                val profileId = viewModel.pendingProfileId.value as String?
                val accepted = (viewModel.profileRepository as ProfileRepositoryImpl)
                    .verifyPin(profileId, capturedB as String)
                // On a wrong PIN only the error flag is set and the dialog stays open; on success
                // the dialog is hidden and the error cleared before the unlock action runs.
                if (accepted) {
                    viewModel.pinDialogVisible.value = false
                    pinError.value = false
                    (capturedC as UnlockAction).invoke()
                } else {
                    pinError.value = true
                }
                Unit
            }
            1 -> {
                val item = (capturedB as MutableState<*>).value as DetailItem?
                if (item != null) {
                    e80.t(
                        (capturedA as DetailViewModel).events,
                        ItemEventBlock(item, capturedC as ItemCallback, null, 8),
                    )
                }
                Unit
            }
            2 -> {
                val backStack = capturedB as MutableState<*>
                // This reads the entry just below the top of the back stack, so the stack needs at
                // least two entries, or the index is out of bounds.
                val entry = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as m55
                (capturedA as l37).Y2((capturedC as dm5).e(), entry)
                Unit
            }
            5 -> {
                val scope = capturedA as CoroutineScope
                e80.z(capturedB as z70).collect(uj5(capturedC as wj5, scope))
                Unit
            }
            6 -> {
                val presenter = capturedB as wt
                val event = capturedA as hj5
                if (event is gj5) {
                    wt.a(presenter, rz.Q(nd8(0, event.a)), 0, 0, false, null, null, (capturedC as fk5).c)
                } else if (event is dj5 && event.a == bc4.REFRESH) {
                    wt.a(presenter, event.b, event.c, event.d, true, event.e, event.f, (capturedC as fk5).c)
                } else if (event is dj5) {
                    if (presenter.i.value as Boolean) {
                        cx6.o()
                    }
                    presenter.c(presenter.c.f(event))
                    val loadStateCollection = presenter.d
                    loadStateCollection.h(mj(loadStateCollection, event.e, event.f, 8))
                    val combined = ((presenter.d.x as bi6).v as StateFlow<*>).value as hy0?
                    val loadStates = combined?.d
                        ?: throw IllegalStateException(
                            "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.",
                        )
                    val prependEnded = loadStates.b.a
                    val appendEnded = loadStates.c.a
                    val loadType = event.a
                    // An end counts only when it matches the event's own direction; an APPEND
                    // insert ignores the prepend end flag.
                    val endReached = loadType == bc4.PREPEND && prependEnded || loadType == bc4.APPEND && appendEnded
                    // all() on an empty list is true, so an event that carries no pages counts as
                    // all-empty.
                    val allPagesEmpty = (event.b as Iterable<*>).all { (it as nd8).b.isEmpty() }
                    if (endReached) {
                        presenter.g = false
                    } else if (presenter.g || allPagesEmpty) {
                        val pageStore = presenter.c
                        // Loading stops only when the pages are non-empty and the last hint index
                        // h lies within c to c + b. For example, with c = 40, b = 20 and h = 55, g
                        // is cleared; with h = 70, the hint is sent again.
                        if (!allPagesEmpty && presenter.h >= pageStore.c && presenter.h <= pageStore.c + pageStore.b) {
                            presenter.g = false
                        } else {
                            // Re-send the last access hint so loading continues past the new pages.
                            val hintReceiver = presenter.b
                            hintReceiver?.l(presenter.c.a(presenter.h))
                        }
                    }
                } else if (event is bj5) {
                    if (presenter.i.value as Boolean) {
                        cx6.o()
                    }
                    presenter.c(presenter.c.f(event))
                    val loadStateCollection = presenter.d
                    loadStateCollection.h(q3(23, null, loadStateCollection))
                    presenter.g = false
                } else if (event is ej5) {
                    val loadStateCollection = presenter.d
                    loadStateCollection.h(mj(loadStateCollection, event.a, event.b, 8))
                }
                // Listeners run only after the new state has been applied. ej5 only updates load
                // states, so it does not notify them. The copy-on-write list lets a listener
                // unregister during the loop.
                if (event is dj5 || event is bj5 || event is gj5) {
                    for (listener in presenter.e as CopyOnWriteArrayList<Function0<*>>) {
                        listener.invoke()
                    }
                }
                Unit
            }
            7 -> {
                // Only a "channel" target waits 200 ms and calls js2.d; every other type returns
                // at once.
                if ((capturedB as NavigationTarget).type != "channel") {
                    return Unit
                }
                delay(200L)
                val requester = capturedC as js2
                // Any exception from js2.d is discarded.
                runCatching { js2.d(requester) }
                Unit
            }
            8 -> {
                val viewModel = capturedC as PlayerViewModel
                val favoritesRepository = viewModel.favoritesRepository
                val groupNames = viewModel.favoriteGroupNames
                try {
                    val groupIds = (favoritesRepository as FavoritesRepositoryImpl)
                        .observeGroupIdsForChannel(capturedB as String, viewModel.profileId).first()
                    // With no group ids, the groups are never queried. Any failure leaves the list
                    // empty, not stale.
                    if (groupIds.isEmpty()) {
                        groupNames.value = emptyList()
                    } else {
                        val groups = favoritesRepository.observeGroups(viewModel.profileId).first()
                        groupNames.value = groups.filter { groupIds.contains(it.id) }.map { it.name }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.error("PlayerViewModel", "Error loading channel favorite groups", e)
                    groupNames.value = emptyList()
                }
                Unit
            }
            9 -> {
                val channelId = capturedB as String
                val viewModel = capturedC as PlayerViewModel
                try {
                    val settings = (viewModel.channelSettingsRepository as ChannelSettingsRepositoryImpl)
                        .getChannelSettings(viewModel.profileId, channelId)
                    val effectName = settings?.videoEffect
                    if (effectName != null) {
                        // valueOf throws for an unknown name; runCatching turns that into null, so
                        // a stored name with no matching preset leaves the current effect
                        // unchanged.
                        val preset = runCatching { VideoEffectPreset.valueOf(effectName) }.getOrNull()
                        if (preset != null) {
                            viewModel.videoEffect.value = preset
                            viewModel.savedVideoEffect.value = preset
                            AppLog.info(
                                "PlayerViewModel",
                                "Loaded saved video effect for channel $channelId: ${preset.name}",
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppLog.error("PlayerViewModel", "Failed to load channel video effect", e)
                }
                Unit
            }
            10 -> {
                val channelId = capturedB as String
                val viewModel = capturedC as PlayerViewModel
                val epgRepository = viewModel.epgRepository
                try {
                    val current = (epgRepository as EpgRepositoryImpl).getCurrentProgram(channelId)
                    val next = epgRepository.getNextProgram(channelId)
                    if (current == null && next == null) {
                        AppLog.info("PlayerViewModel", "No EPG data found, refreshing for channel: $channelId")
                        epgRepository.refreshChannel(channelId)
                    }
                    epgRepository.observePrograms(channelId, null, null).collect(ProgramCollector(viewModel, 0))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    AppLog.error("PlayerViewModel", "Failed to load/observe current program", e)
                }
                Unit
            }
            11 -> {
                val viewModel = capturedA as PlayerViewModel
                try {
                    (viewModel.epgRepository as EpgRepositoryImpl)
                        .refreshFromSource((capturedC as TvChannel).epgSource, (capturedB as String?)!!)
                    viewModel.epgRefreshBackoff = 0L
                } catch (e: Exception) {
                    AppLog.warn("PlayerViewModel", "Background EPG refresh failed: ${e.message}")
                }
                Unit
            }
            12 -> {
                val viewModel = capturedC as PlayerViewModel
                val favoritesRepository = viewModel.favoritesRepository
                val storedProfileId = viewModel.settingsStore.activeProfileId.first() as String?
                viewModel.profileId = storedProfileId ?: "default"
                val groupId = capturedB as String?
                val channels = if (groupId == null) {
                    (favoritesRepository as FavoritesRepositoryImpl).observeFavoriteChannels(viewModel.profileId).first()
                } else {
                    (favoritesRepository as FavoritesRepositoryImpl).observeGroupChannels(groupId).first()
                }
                viewModel.favoriteChannels.submit(channels)
                Unit
            }
            13 -> {
                val viewModel = capturedA as PlayerViewModel
                val track = capturedC as TrackSelection?
                (viewModel.channelSettingsRepository as ChannelSettingsRepositoryImpl).saveTrackSelection(
                    viewModel.profileId,
                    capturedB as String,
                    track?.trackId,
                    track?.language,
                )
                Unit
            }
            14 -> {
                val viewModel = capturedB as PlayerViewModel
                val level = capturedC as VideoQualityLevel
                // Persistence failures are logged, not rethrown, so the caller carries on.
                runCatching {
                    cj8.B1(viewModel.settingsStore.dataStore, PreferenceEditBlock(27, level.name, null))
                }.onFailure {
                    AppLog.error("PlayerViewModel", "Failed to persist video quality level", it)
                }
                Unit
            }
            15 -> {
                val preset = capturedC as VideoEffectPreset
                val viewModel = capturedB as PlayerViewModel
                runCatching {
                    cj8.B1(viewModel.settingsStore.dataStore, PreferenceEditBlock(26, preset.name, null))
                }.onFailure {
                    AppLog.error("PlayerViewModel", "Failed to persist video effect preset", it)
                }
                // The global preset is already persisted at this point; without a current channel,
                // the per-channel save is skipped.
                val channelId = (viewModel.currentChannel.value as TvChannel?)?.id ?: return Unit
                (viewModel.channelSettingsRepository as ChannelSettingsRepositoryImpl)
                    .saveVideoEffect(viewModel.profileId, channelId, preset.name)
                Unit
            }
            16 -> {
                val profileId = capturedB as String
                val result = ((capturedA as ProfileDetailsViewModel).profileRepository as ProfileRepositoryImpl)
                    .deleteProfile(profileId)
                val onDeleted = capturedC as Function0<*>
                // onDeleted runs only when deletion succeeds.
                result
                    .onSuccess {
                        AppLog.info("ProfileDetailsViewModel", "Profile deleted: $profileId")
                        onDeleted.invoke()
                    }
                    .onFailure {
                        AppLog.error("ProfileDetailsViewModel", "Failed to delete profile", it)
                    }
                Unit
            }
            17 -> {
                val collector = capturedA as FlowCollector<Any?>
                val profile = ((capturedC as ProfileDetailsViewModel).profileRepository as ProfileRepositoryImpl)
                    .getProfile(capturedB as String)
                collector.emit(profile)
                Unit
            }
            18 -> {
                val source = capturedB as Source
                val viewModel = capturedC as ProfileDetailsViewModel
                // The toggled copy gets a new updatedAt; the refresh trigger is bumped only when
                // the update succeeds.
                val toggled = source.copy(enabled = !source.enabled, updatedAt = Date())
                (viewModel.sourceRepository as SourceRepositoryImpl).updateSource(toggled)
                    .onSuccess {
                        AppLog.info("ProfileDetailsViewModel", "Source ${source.name} toggled to ${toggled.enabled}")
                        val refreshTrigger = viewModel.refreshTrigger
                        refreshTrigger.value = refreshTrigger.value + 1
                    }
                    .onFailure {
                        AppLog.error("ProfileDetailsViewModel", "Failed to toggle source", it)
                    }
                Unit
            }
            19 -> {
                val item = capturedB as wd3
                val scope = capturedA as CoroutineScope
                // The deferred is started before the call below, so both run concurrently; the
                // awaited value becomes this block's result.
                val deferred = scope.async(
                    uf4.a.y,
                    block = li6(capturedC as oi6, item, null, 1) as suspend CoroutineScope.() -> Any?,
                )
                l.c((item.c as fe3).w).a()
                deferred.await()
            }
            20 -> {
                (capturedB as lj6).invoke(capturedA as CoroutineScope, capturedC as gw4)
                Unit
            }
            21 -> {
                val scope = capturedA as CoroutineScope
                withContext(
                    uf4.a.y,
                    bk(capturedB as qn9, scope, capturedC as Function2<Any?, Any?, Any?>, null)
                        as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            22 -> {
                val scope = capturedA as CoroutineScope
                (capturedB as c35).a.collect(fo0(12, capturedC as yh, scope))
            }
            23 -> {
                val database = capturedB as zt6
                // The !! throws when the scope's context holds no id8.x element.
                val transaction = (capturedA as CoroutineScope).coroutineContext[id8.x]!! as id8
                // The counter is raised before any work and lowered in the outer finally on every
                // path, even when c() throws. Going below zero means releases outnumber starts.
                transaction.w.incrementAndGet()
                try {
                    database.c()
                    // p() runs only when the block returns normally, while k() runs on every path
                    // once c() has returned; the block's value is the result of the coroutine.
                    try {
                        val value = (capturedC as suspend () -> Any?).invoke()
                        database.p()
                        value
                    } finally {
                        database.k()
                    }
                } finally {
                    if (transaction.w.decrementAndGet() < 0) {
                        throw IllegalStateException("Transaction was never started or was already released.")
                    }
                }
            }
            24 -> {
                (capturedB as g22).invoke(mc5(12, capturedA as tz6, capturedC as vz6))
                Unit
            }
            25 -> {
                val logic = capturedB as vz6
                // logic.k is set before the callback runs, so the callback sees the new value.
                logic.k = capturedA as cz6
                (capturedC as suspend (Any?) -> Any?).invoke(logic.l)
                Unit
            }
            28 -> {
                val item = (capturedB as MutableState<*>).value as BrowseItem?
                if (item != null) {
                    e80.t(
                        (capturedA as BrowseViewModel).events,
                        ItemEventBlock(item, capturedC as ItemCallback, null, 13),
                    )
                }
                Unit
            }
            else -> {
                delay(100L)
                // With a non-empty capturedA, js2.d runs only if the second list yields a
                // requester; otherwise capturedC gets it directly.
                if ((capturedA as List<*>).isNotEmpty()) {
                    val requester = xw0.D0(capturedB as List<*>) as js2?
                    if (requester != null) {
                        js2.d(requester)
                    }
                } else {
                    js2.d(capturedC as js2)
                }
                Unit
            }
        }
    }
}

// Variant 4 (finishing the onboarding: language, settings, locale) with its constructor, moved here
// from CoroutineBody.kt: its one builder is Thunk kind 2, and nothing builds a Thunk; it reads an
// onboarding view model (settingsStore, context, a MutableStateFlow of OnboardingUiState) that
// SetupViewModel, the class it is imported as, does not have.
abstract class CoroutineBodyVariant4 : SuspendLambda {
    val variant: Int

    var capturedA: Any? = null

    val capturedC: Any?

    constructor(
        viewModel: OnboardingViewModel,
        onFinished: FinishOnboardingAction,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.variant = 4
        this.capturedA = viewModel
        this.capturedC = onFinished
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: CoroutineBody = when (variant) {
            4 -> CoroutineBody(capturedA as OnboardingViewModel, capturedC as FinishOnboardingAction, continuation)
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
        return created as Continuation<Unit>
    }

    private suspend fun runBody(): Any? {
        return when (variant) {
            4 -> {
                val onFinished = capturedC as FinishOnboardingAction
                val viewModel = capturedA as OnboardingViewModel
                val settingsStore = viewModel.settingsStore
                val uiState = viewModel.uiState
                // isFinishing is set before the synchronous commit() and the settings writes, so
                // the UI can reflect the pending finish while they run.
                uiState.update { it.copy(isFinishing = true) }
                val language = uiState.value.selectedLanguage.code
                // Mode 0 is Context.MODE_PRIVATE; commit() writes synchronously before the locale
                // is applied.
                viewModel.context.getSharedPreferences("cyritix_onboarding", 0).edit()
                    .putBoolean("onboarding_complete", true).commit()
                settingsStore.completeOnboarding()
                settingsStore.setLanguage(language)
                viewModel.viewModelScope.launch(
                    block = ViewModelLaunchBlock(12, viewModel, null) as suspend CoroutineScope.() -> Unit,
                )
                val locales = AppCompatDelegate.getApplicationLocales()
                val currentTags = if (!locales.isEmpty()) locales.toLanguageTags() else null
                // With "system" selected, a change is needed only if an app-specific locale list
                // is set. Otherwise any difference counts; an empty list gives null tags, so every
                // explicit language differs from it.
                val localeChanges = if (language == "system") {
                    locales != LocaleListCompat.getEmptyLocaleList() && !locales.isEmpty()
                } else {
                    currentTags != language
                }
                // setApplicationLocales can recreate activities, so onFinished runs before it;
                // isFinishing is left true on this path.
                if (localeChanges) {
                    onFinished.invoke()
                    AppCompatDelegate.setApplicationLocales(
                        if (language == "system") {
                            LocaleListCompat.getEmptyLocaleList()
                        } else {
                            LocaleListCompat.forLanguageTags(language)
                        },
                    )
                } else {
                    uiState.update { it.copy(isFinishing = false) }
                    onFinished.invoke()
                }
                Unit
            }
            else -> throw IllegalArgumentException("CoroutineBody variant $variant")
        }
    }
}
