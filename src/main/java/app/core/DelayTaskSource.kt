package app.core

/** A transition whose steps run through [provider]. */
interface DelayTaskSource {
    val provider: DelayTaskProvider
}

/** Runs one step of a transition, from [start] to [end] (in milliseconds). */
fun interface DelayTaskProvider {
    suspend fun delay(start: Long, end: Long)
}
