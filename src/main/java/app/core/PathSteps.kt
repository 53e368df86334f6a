package app.core

import androidx.compose.ui.graphics.vector.PathBuilder

/** Runs of path commands that the vector icons repeat. */
object PathSteps {
    /** lineTo(x, y), a relative vertical line of dy, then close. */
    @JvmStatic
    fun lineToVerticalClose(path: PathBuilder, x: Float, y: Float, dy: Float) {
        path.lineTo(x, y)
        path.verticalLineToRelative(dy)
        path.close()
    }

    /** moveTo(x, y), then relative horizontal and vertical lines of dx and dy. */
    @JvmStatic
    fun moveToHorizontalVertical(path: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.moveTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
    }

    /** Two lineTo steps, then close. */
    @JvmStatic
    fun lineToLineToClose(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }

    /** close, then moveTo(x1, y1) and lineTo(x2, y2) (the icon paths of the Java screens). */
    @JvmStatic
    fun closeMoveAndLine(path: IconPathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }
}
