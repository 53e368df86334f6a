package app.core

// The first forms of SessionViewModel's loads (ProfileLoadCoroutine kinds 0 to 3: the start destination,
// the licence, its events, the profiles and sources), kept word for word from ProfileLoadCoroutine.kt.
// Nothing calls them: the ProfileLoadCoroutine that SessionViewModel builds (SessionParts.kt) runs the
// view model's own loads. They read a session manager, callbacks and types the first commit does not hold
// (sessionManager, onLicenseInitialized, resolveSession, onSessionResolved, SessionInputs,
// StartDestination, ProfileListCallable, ...), so this file stays out of the build (pending/).

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun initializeLicense(owner: SessionViewModel) {
    owner.licenseManager.initialize()
    // This is reached only if initialize returns without throwing.
    owner.onLicenseInitialized()
}

/** Combines session, license, playlist, profile and start screen sources and hands each result to the view model. */
suspend fun loadProfileFlows(owner: SessionViewModel) {
    val preferencesManager = owner.preferencesManager
    // The repository must be a ProfileRepositoryImpl, or this cast throws.
    val profileRepository = owner.profileRepository as ProfileRepositoryImpl
    val profileDao = profileRepository.profileDao
    // No bind arguments are used; profiles come oldest first.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM profiles ORDER BY createdAt ASC", 0)
    // The query runs again whenever the "profiles" table changes.
    val profileRows = CoroutinesRoom.createFlow(
        profileDao.__db,
        false,
        arrayOf("profiles"),
        ProfileListCallable(profileDao, query),
    )
    // Nothing is emitted until every source has emitted once; after that, any change in a source
    // re-emits.
    val sessionInputs = combine(
        owner.sessionManager.sessionState,
        owner.licenseManager.licenseUpdates,
        preferencesManager.defaultPlaylistId,
        owner.sourceRepository.observeMainPlaylistConfigs(),
        profileRows.map { rows -> profileRepository.toProfiles(rows) },
    ) { sessionState, license, defaultPlaylistId, playlistConfigs, profiles ->
        SessionInputs(sessionState, license, defaultPlaylistId, playlistConfigs, profiles)
    }.combine(profileRepository.activeProfileId) { inputs, activeProfileId ->
        inputs to activeProfileId
    }

    // A change to the inputs or the start screen resolves the session again.
    combineTransform(sessionInputs, preferencesManager.startScreen) { inputs, startScreen ->
        emit(owner.resolveSession(inputs, startScreen))
    }.collect { session ->
        owner.onSessionResolved(session)
    }
}

suspend fun collectSessionEvents(owner: SessionViewModel) {
    owner.sessionManager.sessionState.collect { state ->
        owner.onSessionStateChanged(state)
    }
}

suspend fun collectLicenseEvents(owner: SessionViewModel) {
    owner.licenseManager.events.collect { event ->
        owner.onLicenseEvent(event)
    }
}

/** Resolves the start destination from the user's start screen preference. */
suspend fun resolveStartDestination(owner: SessionViewModel) {
    // As with navigation, null or any route other than "LIVE_TV" resolves to Home.
    val route = owner.preferencesManager.startScreen.first() ?: "HOME"
    owner._startDestination.value =
        if (route == "LIVE_TV") StartDestination.LiveTv
        else StartDestination.Home
}
