package app.core

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Compose's ShaderBrush under its short name. Subclasses make the shader in b(size), the size
 * packed as Compose packs it (width bits high, height bits low).
 */
abstract class yd7 : ShaderBrush() {
    abstract fun b(size: Long): Shader

    final override fun createShader(size: Size): Shader =
        b((size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL))
}
