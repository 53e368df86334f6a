package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale

/**
 * The drawWithCache block of DrawBorderModifier (Compose's text selection handle): after the
 * content, while iconVisible answers true, the handle in its colour: a disc with its top corner
 * squared towards the text (the top-left one, mirrored for the left handle).
 */
class DrawBorderBlock(private val color: Long, private val iconVisible: Callback, private val isLeft: Boolean) : ex2 {
    override fun invoke(scope: Any?): Any? = (scope as CacheDrawScope).run {
        val radius = size.width / 2f
        val handleColor = Color(color.toULong())
        onDrawWithContent {
            drawContent()
            if (iconVisible.invoke() != true) return@onDrawWithContent
            scale(scaleX = if (isLeft) -1f else 1f, scaleY = 1f) {
                drawCircle(handleColor, radius, Offset(radius, radius))
                drawRect(handleColor, Offset.Zero, Size(radius, radius))
            }
        }
    }
}
