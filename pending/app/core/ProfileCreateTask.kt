package app.core

import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * kind 0 scrolls a list and moves focus, kind 1 creates a profile. The delayMs flag means the kids
 * flag for kind 1.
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

    constructor(
        delayMs: Boolean,
        itemsState: ItemsState,
        label: String?,
        scroller: ListScroller,
        focusHandle: FocusHandle
    ) : this(0, label, delayMs, itemsState, scroller, focusHandle)

    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Scrolls to the matching position, then requests focus.
                val state = payload
                // With the flag set and items loaded, the target is past the end, e.g. 5 items
                // gives 8. With no label and no flag, it is 1. Otherwise it is the matching item's
                // index + 2, e.g. index 0 gives 2. No match means no scroll.
                val position: Int? = if (delayMs && state is LoadedItems) {
                    state.items.size + 3
                } else if (label == null && !delayMs) {
                    1
                } else if (state is LoadedItems) {
                    val index = state.items.indexOfFirst { it.id == label }
                    if (index >= 0) index + 2 else null
                } else {
                    null
                }
                if (position == null) {
                    return
                }
                val scroller = viewModel as ListScroller
                val focus = focusHandle
                // Clamps the position so it is never negative.
                scroller.scrollTo(if (position >= 0) position else 0)
                // Waits 32 ms after scrolling before asking for focus. Any exception from
                // requestFocus is swallowed.
                delay(32L)
                runCatching { focus?.requestFocus() }
            }
            else -> {
                val vm = viewModel as ProfileViewModel
                // createdAt and updatedAt share one Date, so a new profile has equal timestamps.
                val date = Date()
                val id = UUID.randomUUID().toString()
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
                        // The refresh counter is bumped only when the profile is created, whatever
                        // the outcome of the groups call.
                        vm._refreshTrigger.value = vm._refreshTrigger.value + 1
                    }
                    .onFailure { e ->
                        Logger2.error("ProfilesViewModel", "Failed to create profile", e)
                    }
            }
        }
    }
}
