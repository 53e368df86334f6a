package app.core

import androidx.compose.ui.geometry.Offset

/** Hands the offset ([x], [y]) to the gesture state of [node]. */
internal class FlingGestureRunner(
    private val node: GestureNode,
    private val x: Float,
    private val y: Float,
) {
    suspend fun run() {
        // The Offset is built from the x and y given at construction.
        androidx.compose.foundation.gestures.a.a(node.gestureState, Offset(x, y))
    }
}
