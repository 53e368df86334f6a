/*
 * SuspendWork is one suspend-lambda object that runs one of several view-model coroutine bodies,
 * chosen by caseId. These bodies route after the splash screen, update, select or delete profiles,
 * write preferences, finish onboarding, call a text classifier, or run a given block on a scope.
 * invoke(scope, continuation) starts invoke(scope), which builds a fresh copy with the right
 * receiver, and invokeSuspend then casts receiver and argument for the chosen case. The private
 * extensions at the end adapt each view model to the names the cases use. Successful profile
 * writes bump a shared MutableStateFlow counter.
 */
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
import app.core.SetupViewModel as ProfileSetupViewModel
import app.core.CategoryViewModel as ProfileDetailsViewModel
import app.core.ProfileViewModel as ProfilesViewModel
import app.core.Callback as FinishCallback
import app.core.ImageSize2 as DisplayOption
import app.core.FilterOption as LayoutOption
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * caseId picks the branch in invokeSuspend, and receiver and argument are cast to that branch's
 * types, so a mismatched pair throws ClassCastException when the work runs.
 */
class SuspendWork(
    private val caseId: Int,
    private val receiver: Any?,
    private val argument: Any?
) : SuspendFunction2 {
    /**
     * Leaves receiver null, so it suits only cases whose receiver is replaced by the scope in
     * invoke, or case 17, which answers null for a null classifier.
     */
    constructor(caseId: Int, argument: Any?) : this(caseId, null, argument)

    /** The suspend-lambda form the callers build: (receiver, argument, completion, caseId). */
    constructor(receiver: Any?, argument: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, caseId: Int) :
        this(caseId, receiver, argument)

    /**
     * Fixes caseId 17, so the block runs only when a classifier is present.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(17, classifier, block)

    /** Runs a fresh copy; cases 5, 6, 11, 14 and the default case take [scope] as their receiver. */
    suspend fun invoke(scope: Any?): Any? {
        // Example: caseId 5 copies with the scope as receiver and, not being listed in
        // invokeSuspend, reaches runStatement(scope, block). caseId 8 keeps its stored view model.
        // caseId 40 becomes 29 with the scope and also reaches runStatement.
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
        // Wrapping the call in a suspend lambda lets it suspend.
        // startCoroutineUninterceptedOrReturn runs it at once on the caller's thread and returns
        // COROUTINE_SUSPENDED if it suspends, resuming the given continuation later.
        val block: suspend () -> Any? = { invoke(scope) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    /**
     * Any caseId outside 0..28 falls to runStatement.
     * The cases that no caller builds stand in SuspendWorkCases.kt (kept out of the build); their
     * ids fall to runStatement here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = when (caseId) {
        0 -> this.routeAfterSplash(receiver as AppNavigator, argument as State<LaunchDestination>)
        1 -> this.updateProfileFromSession(receiver as SessionViewModel, argument as Profile)
        8 -> this.setSelectedString(receiver as MovieListViewModel, argument as String)
        9 -> this.setSelectedEnum(receiver as MovieListViewModel, argument as DisplayOption)
        10 -> this.clearSelectedFilter(receiver as MovieListViewModel, argument as LayoutOption)
        13 -> this.profileSetupFinish(receiver as ProfileSetupViewModel, argument as FinishCallback)
        17 -> this.invokeClassifier(receiver as TextClassifier?, argument as suspend (TextClassifier) -> Any?)
        22 -> this.updateProfileDetails(receiver as ProfileDetailsViewModel, argument as Profile)
        24 -> this.deleteProfile(receiver as ProfilesViewModel, argument as String)
        25 -> this.updateProfile(receiver as ProfilesViewModel, argument as Profile)
        else -> this.runStatement(receiver as CoroutineScope, argument as suspend (CoroutineScope) -> Any?)
    }

    /**
     * The Result is checked twice on purpose: success bumps the refresh counter so observers
     * reload, and a failure is only logged. Either way the caller gets Unit.
     */
    private suspend fun updateProfile(viewModel: ProfilesViewModel, profile: Profile): Any {
        val result = (viewModel.profileRepository as ProfileRepositoryImpl).updateProfile(profile)
        if (result.isSuccess) {
            AppLogger.info("ProfilesViewModel", "Profile updated: ${profile.name}")
            // This is a read followed by a write, not an atomic update, so two concurrent bumps
            // can yield one increment.
            viewModel.refreshCounter.value = viewModel.refreshCounter.value + 1
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            AppLogger.error("ProfilesViewModel", "Failed to update profile", error)
        }
        return Unit
    }

    /**
     * Returns at once while still loading. Otherwise it waits 2000 ms and re-reads state, since
     * the destination may change during the delay.
     */
    private suspend fun routeAfterSplash(navigator: AppNavigator, state: State<LaunchDestination>): Any {
        if (state.value == LoadingDestination) {
            return Unit
        }
        delay(2000L)
        // The first three destinations are matched by type because they are classes; the rest are
        // compared as single objects.
        val route = when (val destination = state.value) {
            is KillSwitchDestination -> "kill_switch"
            is ForceUpdateDestination -> "force_update"
            is MaintenanceDestination -> "maintenance"
            LicenseDestination -> "license"
            OnboardingDestination -> "onboarding"
            ProfileSelectionDestination -> "profile_selection"
            HomeDestination -> "home"
            // URL-encoding "auto" leaves it unchanged, giving the route "player/auto/channel".
            LiveTvDestination -> "player/" + URLEncoder.encode("auto", StandardCharsets.UTF_8.toString()) + "/channel"
            // The state can fall back to loading during the delay, and then no navigation happens.
            LoadingDestination -> return Unit
        }
        navigator.navigate(route, NavigationOptions(13))
        return Unit
    }

    /**
     * Selects the profile by id and ignores the repository's result.
     */
    private suspend fun updateProfileFromSession(viewModel: SessionViewModel, profile: Profile): Any {
        (viewModel.profileRepository as ProfileRepositoryImpl).selectProfile(profile.id)
        return Unit
    }

    private suspend fun setSelectedString(viewModel: MovieListViewModel, value: String): Any {
        // The edit suspends until DataStore has written the change. PreferenceWriter's first
        // argument chooses its write, here 13 with the raw string.
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(13, value, null))
        return Unit
    }

    private suspend fun setSelectedEnum(viewModel: MovieListViewModel, option: DisplayOption): Any {
        // Stores the constant's name, so renaming a DisplayOption constant leaves the stored text
        // unmatched.
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(12, option.name, null))
        return Unit
    }

    private suspend fun clearSelectedFilter(viewModel: MovieListViewModel, option: LayoutOption): Any {
        viewModel.settingsStore.dataStore.edit(PreferenceWriter(14, option.name, null))
        // refresh runs only after the edit has been written.
        viewModel.refresh()
        return Unit
    }

    /**
     * Preferences are cleared first, then first_launch is written false, so the clear cannot
     * follow the flag. onFinished fires only after both writes finish.
     */
    private suspend fun profileSetupFinish(viewModel: ProfileSetupViewModel, onFinished: FinishCallback): Any {
        viewModel.settingsStore.clear()
        viewModel.setupTracker.complete()
        onFinished.invoke()
        return Unit
    }

    private suspend fun invokeClassifier(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?): Any? {
        // A null classifier yields null without running the block.
        return if (classifier != null) block(classifier) else null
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

    private suspend fun deleteProfile(viewModel: ProfilesViewModel, profileId: String): Any {
        val result = (viewModel.profileRepository as ProfileRepositoryImpl).deleteProfile(profileId)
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

    /**
     * The block's own result is discarded, and Unit is returned.
     */
    private suspend fun runStatement(scope: CoroutineScope, block: suspend (CoroutineScope) -> Any?): Any {
        block(scope)
        return Unit
    }
}

// The callers hand cases 8 to 10 a MovieListViewModel (the movie list's search, poster size and sort
// option), case 13 the onboarding's SetupViewModel (ProfileSetupViewModel here), cases 24 and 25 the profile
// list's ProfileViewModel (ProfilesViewModel here).
private val MovieListViewModel.settingsStore: SettingsRepository get() = preferencesManager

/**
 * Same preferences manager as the movie list uses, reached from the setup view model.
 */
private val ProfileSetupViewModel.settingsStore: SettingsRepository get() = preferencesManager

/**
 * This is the first step of profileSetupFinish.
 */
private suspend fun SettingsRepository.clear() {
    clearPreferences()
}

/** Marks the onboarding done: first_launch false, as skipOnboarding stores it. */
private class SetupTracker(private val settings: SettingsRepository) {
    /**
     * Writes only the first_launch key and leaves other preferences untouched.
     */
    suspend fun complete() {
        settings.dataStore.edit { it[booleanPreferencesKey("first_launch")] = false }
    }
}

/**
 * Builds a new SetupTracker on every access; it holds nothing but the settings reference.
 */
private val ProfileSetupViewModel.setupTracker: SetupTracker get() = SetupTracker(preferencesManager)

/**
 * Cases 24 and 25 bump this after a successful repository call.
 */
private val ProfilesViewModel.refreshCounter: kotlinx.coroutines.flow.MutableStateFlow<Int> get() = _refreshTrigger

/** The movie list reloads its grid through resetSearchState (empty, loading, counter bumped). */
private fun MovieListViewModel.refresh() = resetSearchState()

/**
 * Case 22 bumps this counter after a successful details update.
 */
private val ProfileDetailsViewModel.refreshCounter: kotlinx.coroutines.flow.MutableStateFlow<Int> get() = reloadTrigger
