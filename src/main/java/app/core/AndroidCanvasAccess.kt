/*
 * Shares one default Android Canvas and unwraps a Compose canvas to its native Android Canvas.
 */
package app.core

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

object AndroidCanvasAccess {
    val DefaultCanvas: Canvas = Canvas()

    fun toAndroidCanvas(canvas: ComposeCanvas): Canvas =
        canvas.nativeCanvas
}
