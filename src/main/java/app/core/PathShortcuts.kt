package app.core

import androidx.compose.ui.graphics.vector.PathBuilder

/** Starts of vector icon paths (see PathSteps). */
object PathShortcuts {
    /** A path that moves to (x1, y1) and draws a line to (x2, y2). */
    fun moveThenLine(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        PathBuilder().moveTo(x1, y1).lineTo(x2, y2)
}
