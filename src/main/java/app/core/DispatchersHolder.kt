package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** kotlinx.coroutines' coroutineScope under the name the content sync runs its jobs by. */
object DispatchersHolder {
    /** Runs [block] in a scope of its own and returns its value once it and every task it started have finished. */
    suspend fun <R> runScoped(block: suspend (CoroutineScope) -> R): R = coroutineScope { block(this) }
}
