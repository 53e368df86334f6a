package app.core

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * Compose calls with value-class parameters (colours, dp, text units) or defaults, in a form the
 * Java facades (Icons, ProgressIndicators, Indications, BorderHelpers, TextViews, TextBuilder,
 * Transitions, ...) can call: colours are packed longs, sizes are floats in dp, text units are
 * TextUnit's packed longs, project wrappers are unwrapped with p21.real.
 */

private fun colorOf(value: Long): Color = Color(value.toULong())

/** A TextUnit from its packed long (type in bits 32-39: 1 sp, 2 em; the float in the low bits). */
internal fun textUnitOf(packed: Long): TextUnit {
    val value = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Icon(imageVector, contentDescription, modifier, tint). */
@Composable
fun BridgeIcon(icon: Any?, contentDescription: String?, modifier: Modifier?, tint: Long) {
    val vector = p21.real(icon) as androidx.compose.ui.graphics.vector.ImageVector
    Icon(vector, contentDescription, modifier ?: Modifier, colorOf(tint))
}

/** An endless CircularProgressIndicator(modifier, color, strokeWidth dp). */
@Composable
fun BridgeCircularProgress(modifier: Modifier?, color: Long, strokeWidth: Float) {
    CircularProgressIndicator(modifier ?: Modifier, colorOf(color), strokeWidth.dp)
}

/** Text(annotatedString, modifier) with the theme's text style. */
@Composable
fun BridgeAnnotatedText(text: AnnotatedString, modifier: Modifier?) {
    Text(text, modifier ?: Modifier)
}

/**
 * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
 * containerColor): the slots are the project's composable lambdas (or null).
 */
@Composable
fun BridgeAlertDialog(
    onDismiss: Any?,
    confirmButton: Any?,
    modifier: Modifier?,
    dismissButton: Any?,
    icon: Any?,
    title: Any?,
    text: Any?,
    containerColor: Long,
) {
    AlertDialog(
        onDismissRequest = { (onDismiss as? Function0<*>)?.invoke() },
        confirmButton = slot(confirmButton) ?: {},
        modifier = modifier ?: Modifier,
        dismissButton = slot(dismissButton),
        icon = slot(icon),
        title = slot(title),
        text = slot(text),
        containerColor = if (containerColor == 0L) Color.Unspecified else colorOf(containerColor),
    )
}

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as? Function2<Composer, Int, Any?>)?.let { fn -> @Composable { fn.invoke(androidx.compose.runtime.currentComposer, 0) } }

/** Non-composable Compose values for the Java facades. */
object ComposeValues {
    /** ripple(color = color): the touch ripple of the clickable cards. */
    @JvmStatic
    fun ripple(color: Long): IndicationNodeFactory = androidx.compose.material3.ripple(color = colorOf(color))

    /** border(width dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Any?): Modifier =
        modifier.border(width.dp, colorOf(color), p21.real(shape) as Shape)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** Brush.verticalGradient(colors): colours as packed longs or ColorValue boxes. */
    @JvmStatic
    fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors.map { colorOf(colorValue(it)) })

    private fun colorValue(value: Any?): Long = when (value) {
        is ColorValue -> value.value
        is Long -> value
        is Color -> value.value.toLong()
        else -> Color.Unspecified.value.toLong()
    }

    /** SpanStyle(color, fontSize, fontWeight). */
    @JvmStatic
    fun spanStyle(color: Long, fontSize: Long, fontWeight: Any?): SpanStyle =
        SpanStyle(color = colorOf(color), fontSize = textUnitOf(fontSize), fontWeight = p21.real(fontWeight) as FontWeight?)

    @JvmStatic
    fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

    @JvmStatic
    fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

    @JvmStatic
    fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

    @JvmStatic
    fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()
}
