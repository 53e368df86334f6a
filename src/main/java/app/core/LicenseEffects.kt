package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The licence screen's launched effects (EffectBlock: started as a suspend lambda of
 * (scope, continuation), as LaunchedEffect starts it).
 */

private fun launch(continuation: Any?, block: suspend () -> Unit): Any? {
    @Suppress("UNCHECKED_CAST")
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Follows the view model's licence events: a granted licence (activation, purchase, reinstated,
 * completed) leaves the screen through onActivated.
 */
class PurchaseCoroutine(
    private val viewModel: ActivationViewModel,
    private val onActivated: Callback,
    private val onNavigate: EffectBlock?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : EffectBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(continuation) {
        viewModel.events.collect { event ->
            when (event) {
                is LicenseEvent.ActivationSuccess, is LicenseEvent.PurchaseSuccess, LicenseEvent.Completed, LicenseEvent.Reinstated ->
                    onActivated.invoke()
                else -> Unit
            }
        }
    }
}

/** The screen's start: kind 8 checks the licence once. */
class ViewModelEffect(private val kind: Int, private val viewModel: ActivationViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    EffectBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(continuation) {
        viewModel.checkLicense()
    }
}

/** An info message stays 3 seconds, then goes. */
class ProbeLauncher(
    private val viewModel: ActivationViewModel,
    private val state: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : EffectBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = launch(continuation) {
        if ((state.value as LicenseUiState).successMessage != null) {
            delay(3000L)
            viewModel.uiState.update { it.copy(successMessage = null) }
        }
    }
}
