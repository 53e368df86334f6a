/*
 * Exposes the remote button mappings and the state of saving a learned mapping as read-only flows.
 * The mapping list is copied into uiState whenever the repository emits, and learningState moves
 * to Saved, Error or Idle as saves finish or learning is cancelled.
 */
package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RemoteButtonMappingViewModel(val repository: RemoteControlRepository) : BaseViewModel() {

    private val _uiState = MutableStateFlow(RemoteButtonMappingState())
    val _learningState = MutableStateFlow<LearningState>(LearningState.Idle)

    val uiState: StateFlow<RemoteButtonMappingState> = _uiState.asStateFlow()
    val learningState: StateFlow<LearningState> = _learningState.asStateFlow()

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            repository.mappings.collect { mappings ->
                _uiState.update { it.copy(mappings) }
            }
        }
    }

    /**
     * Suspends until the repository returns its Result. A success publishes Saved with the
     * readable key name, and a failure publishes Error with the exception message or a fixed
     * fallback text.
     */
    suspend fun saveMapping(keyCode: Int, mapping: RemoteButtonAction) {
        repository.saveMapping(keyCode, mapping)
            .onSuccess {
                val keyName = AppHelpers.keyName(keyCode)
                Logger2.instance.debug("RemoteButtonMappingVM", "Mapping saved: $keyName -> ${mapping.label}")
                _learningState.value = LearningState.Saved(keyCode, keyName, mapping)
            }
            .onFailure { e ->
                Logger2.instance.error("RemoteButtonMappingVM", "Failed to save mapping", e)
                _learningState.value = LearningState.Error(e.message ?: "Failed to save mapping")
            }
    }

    /**
     * Resets to Idle whatever the current state is, including Saved or Error.
     */
    fun cancelLearning() {
        _learningState.value = LearningState.Idle
        Logger2.instance.debug("RemoteButtonMappingVM", "Learning mode cancelled")
    }
}
