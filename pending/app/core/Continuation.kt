package app.core

/**
 * Interface representing a continuation after a suspension point that returns value of type T.
 */
interface Continuation<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    val context: CoroutineContext

    /**
     * Resumes the execution of the corresponding coroutine with the successful value
     * or the failure held by [result].
     */
    fun resumeWith(result: Result<T>)
}
