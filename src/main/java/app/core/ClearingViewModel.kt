/*
 * Registers a new PlayerControlsState with CoroutineLauncher when constructed; clearing does
 * nothing.
 */
package app.core

class ClearingViewModel : BaseViewModel() {

    init {
        CoroutineLauncher.register(PlayerControlsState())
    }
    override fun onCleared() {
        // Nothing to release.
    }
}
