/*
 * Two helpers link a block to a Job: one registers a completion handler and then runs the block,
 * the other runs it after join.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

private suspend fun runWhenJobCompletes(
    block: suspend ChannelSendScope.() -> Unit,
    key: Job,
    scope: ChannelSendScope,
) {
    // The block does not wait for key here.
    key.invokeOnCompletion(ChannelCloseHandler(scope, 17))
    scope.block()
}

private suspend fun joinThenRun(
    key: Job,
    block: suspend CoroutineScope.() -> Unit,
    scope: CoroutineScope,
) {
    key.join()
    scope.block()
}
