package app.core

class ClearingViewModel : ViewModelBase() {

    /**
     * Registration runs once per instance, and onCleared does not undo it.
     */
    init {
        CoroutineLauncher.register(PlayerControlsState())
    }
    override fun onCleared() {
        // Nothing to release.
    }
}
