package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The continuation type of the hand-written Kotlin state machines. */
typealias wf1 = Continuation<Any?>

/**
 * The shape of Kotlin's SuspendLambda for the Kotlin state machines written out by hand (a label,
 * create, invoke and invokeSuspend): Kotlin code cannot extend the real one. Each instance is a
 * continuation; resuming it re-enters [invokeSuspend] and hands the outcome on to the completion
 * it was created with. Invoked as a function of (receiver, continuation), it starts like a
 * suspend lambda.
 */
abstract class SuspendStateMachine(private val arity: Int, private val completion: wf1?) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = completion!!.context

    /** A fresh copy that runs with [completion]. */
    abstract fun create(value: Any?, completion: wf1): wf1

    /** Runs the body from the current label; answers COROUTINE_SUSPENDED when it suspends. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }

    override fun toString(): String = "Continuation at ${javaClass.name} (arity $arity)"
}
