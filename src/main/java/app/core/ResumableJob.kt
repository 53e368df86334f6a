package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The player's PIN job that ViewModelCallback2 kind 12 launches (variant 26): with no PIN on the
 * active profile (NO_PIN), the PIN typed is made the profile's; the dialog then asks for it to unlock.
 */
class ResumableJob(
    private val viewModel: PlayerViewModel,
    private val pin: String,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form a launch from Java code builds. */
    constructor(viewModel: PlayerViewModel, pin: String, completion: Continuation<*>?, variant: Int) :
        this(viewModel, pin, variant)

    override suspend fun invoke(scope: CoroutineScope) = when (variant) {
        26 -> createPin()
        else -> throw IllegalStateException()
    }

    private suspend fun createPin() {
        if (pin.length < 4) return
        val repository = viewModel.profileRepository
        val profile = repository.getProfile(viewModel.preferencesManager.profileIdFlow.first() ?: "default") ?: return
        repository.updateProfile(profile.copy(pin = pin)).onSuccess {
            viewModel._pinDialogMode.value = PinPolicy.UNLOCK
        }
    }
}
