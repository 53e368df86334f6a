package app.core

/**
 * What the licence fragment's LicenseView shows: CHECKING (the loading overlay), NOT_LICENSED
 * (the activation buttons), LICENSED (the licence and Continue), CODE_INPUT (the code dialog) and
 * CODE_VALID (a code was just activated: the fragment moves on without drawing it).
 */
enum class LicenseViewState {
    CHECKING, NOT_LICENSED, LICENSED, CODE_INPUT, CODE_VALID;

    companion object {
        /** The view state of the licence screen's state; [codeActivated] after a code was accepted. */
        @JvmStatic
        fun from(ui: LicenseUiState, codeActivated: Boolean = false): LicenseViewState = when {
            ui.isLoading -> CHECKING
            ui.showCodeInput -> CODE_INPUT
            ui.licenseState.isValid && codeActivated -> CODE_VALID
            ui.licenseState.isValid -> LICENSED
            else -> NOT_LICENSED
        }
    }
}
