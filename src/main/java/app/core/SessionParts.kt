package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/** The session: whether it is loaded, the profiles, the active profile and the licence state. */
data class SessionUiState(
    val isLoading: Boolean = true,
    val profiles: List<Any?> = emptyList(),
    val activeProfile: Any? = null,
    val license: Any? = null,
    val startDestination: String? = null,
) {
    companion object {
        @JvmField
        val initial = SessionUiState()
    }
}

/** Event flows of the view models. */
object EventFlows {
    /** A shared flow keeping [replay] events for late collectors and buffering [extraBuffer] more. */
    @JvmStatic
    fun <T> create(replay: Int, extraBuffer: Int, overflow: BufferOverflow?): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBuffer, overflow ?: BufferOverflow.SUSPEND)
}

/**
 * The loads SessionViewModel runs: 0 the start destination, 1 the licence, 2 the licence events,
 * 3 the active profile and the sources.
 */
class ProfileLoadCoroutine(
    private val viewModel: SessionViewModel,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        when (variant) {
            0 -> {
                val destination = vm.resolveStartDestination()
                vm._sessionState.update { it.copy(startDestination = destination) }
            }
            1 -> {
                vm.licenseManager.initialize()
                vm._sessionState.update { it.copy(license = vm.licenseManager.licenseUpdates.first()) }
            }
            2 -> vm.licenseManager.events.collect { event -> vm._events.emit(event) }
            else -> vm.profileRepository.observeActiveProfile().collect { profile ->
                vm._sessionState.update { it.copy(isLoading = false, activeProfile = profile) }
            }
        }
    }
}
