package app.core

// Variant 1 of ScopedFlowCollector (start the text input session when the field gains focus with a
// ready provider, stop it otherwise), moved here from ScopedFlowCollector.kt word for word: no
// caller builds it (ScopedFlowCollector is made only as LatestValueCollector, variant 0), and it
// reads ListProvider, LifecycleState, InputConfig, ScreenState.currentValue/mapping and
// Checks.start/stop, which the first commit declares nowhere, so this file stays out of the build
// (pending/).
class ScopedFlowCollectorCases(private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val variant: Int) {

    suspend fun emit( c: Any?): Unit{
        when (variant) {
            1 -> {
                val z = c as Boolean
                val bufferWidth = third as ScreenState
                val w = first as ListProvider

                // Starts only for a true value with a ready provider; anything else stops it.
                if (z && w.isReady())
                {
                    val bufferArea = second as LifecycleState
                    val containerHeight = bufferWidth.currentValue()
                    val scrollOffsetInPixels = fourth as InputConfig
                    val verticalScrollBarHeight = bufferWidth.mapping
                    Checks.start(bufferArea, w, containerHeight, scrollOffsetInPixels, verticalScrollBarHeight)
                } else
                {
                    Checks.stop(w)
                }

                return
            }
        }
    }
}
