/*
 * Creates a profile when run as a coroutine body: it builds ProfileData from a label, the delayMs
 * flag (used as isKids) and an optional PIN, then saves it through the view model's profile
 * repository. If the save succeeds, it creates the default favorite groups for the new id, logs
 * each outcome and raises the view model's refresh trigger. If creating the groups fails, the task
 * only logs it, and the trigger is still raised. If saving the profile fails, the task logs the
 * error and changes nothing.
 */
package app.core

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * payload and viewModel are untyped and cast in invoke, so a wrong type throws ClassCastException
 * only when the task runs.
 */
class ProfileCreateTask private constructor(
    val kind: Int,
    val label: String?,
    val delayMs: Boolean,
    val payload: Any?,
    val viewModel: Any?,
    val focusHandle: FocusHandle?
) {
    constructor(label: String?, delayMs: Boolean, payload: String?, viewModel: ProfileViewModel) :
        this(1, label, delayMs, payload, viewModel, null)

    // Kind 0 (the list scroll and focus) and its constructor sit in ProfileCreateTaskCases.kt
    // (pending/): no caller builds them.

    suspend operator fun invoke(scope: CoroutineScope) {
        // The only branch is else, so every kind runs the profile creation.
        when (kind) {
            else -> {
                val vm = viewModel as ProfileViewModel
                // One Date instance fills both timestamps, so a new profile starts with createdAt
                // equal to updatedAt.
                val date = Date()
                val id = UUID.randomUUID().toString()
                // A null PIN gives hasPin false; any non-null string, even an empty one, gives
                // true.
                val pin = payload as String?
                val profile = Profile2(
                    id,
                    label,
                    isKids = delayMs,
                    hasPin = pin != null,
                    pin = pin,
                    createdAt = date,
                    updatedAt = date
                )
                vm.profileRepository.createProfile(profile)
                    .onSuccess {
                        Logger2.debug("ProfilesViewModel", "Profile created: ${profile.name}")
                        // Create the default favorite groups for the new profile
                        vm.favoriteGroupsRepository.createDefaultGroups(profile.id)
                            .onSuccess {
                                Logger2.debug(
                                    "ProfilesViewModel",
                                    "Default favorite groups created for profile: ${profile.name}"
                                )
                            }
                            .onFailure { e ->
                                Logger2.error("ProfilesViewModel", "Failed to create default favorite groups", e)
                            }
                        // Raises the trigger by one, for example from 3 to 4, after the group call
                        // has returned, whether it succeeded or failed.
                        vm._refreshTrigger.value = vm._refreshTrigger.value + 1
                    }
                    .onFailure { e ->
                        Logger2.error("ProfilesViewModel", "Failed to create profile", e)
                    }
            }
        }
    }
}

/** A new profile as ProfileData holds it (hasPin follows from the PIN there). */
private fun Profile2(
    id: String,
    name: String?,
    isKids: Boolean,
    hasPin: Boolean,
    pin: String?,
    createdAt: Date,
    updatedAt: Date,
): ProfileData = ProfileData(id, name.orEmpty(), isKids = isKids, pin = pin, createdAt = createdAt, updatedAt = updatedAt)

/** The default favorite groups of a new profile (the repository's ensureDefaultGroups). */
private suspend fun FavoriteGroupRepository.createDefaultGroups(profileId: String): Result<Unit> =
    ensureDefaultGroups(profileId)
