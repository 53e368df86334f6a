package app.core

import android.graphics.Canvas

object AndroidCanvasAccess {
    val DefaultCanvas: Canvas = Canvas()

    /**
     * Throws ClassCastException when canvas is not an AndroidCanvas.
     */
    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas =
        (canvas as AndroidCanvas).a
}
