package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A Kotlin class that the Java callers launch as a suspend block (a Function2 of scope and
 * continuation, as CoroutineLauncher.launch takes it): [runBlock] is the block's body.
 */
abstract class KotlinSuspendBlock : Function2<Any?, Any?, Any?> {
    abstract suspend fun runBlock(scope: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { runBlock(scope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
