/*
 * Two HomeViewModel extensions. One collects profile-flag updates for good. The other waits for
 * the five load states' first combined value, then marks home ready and records the first load.
 */
package app.core

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

private suspend fun HomeViewModel.collectProfileFlags(): Nothing {
    ProfileFlags.updates.collect(
        CollectorHandler(
            this@collectProfileFlags,
            5
        )
    )
}

private suspend fun HomeViewModel.refreshHome(): Unit {
    val combined = combine(
        firstLoadState,
        secondLoadState,
        thirdLoadState,
        fourthLoadState,
        fifthLoadState,
        HomeStateCombiner(
            0,
            null
        )
    )
    TransformedFlow(
        combined,
        5
    ).first()
    isHomeReady.value = true
    // hasLoadedOnce is read through the class, not the instance, so it is written under
    // HomeViewModel.LOCK.
    synchronized(HomeViewModel.LOCK) {
        HomeViewModel.hasLoadedOnce = true
    }
    return
}
