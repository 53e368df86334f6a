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

    /** Brush.horizontalGradient(colors): colours as packed longs or ColorValue boxes. */
    @JvmStatic
    fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { colorOf(colorValue(it)) })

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

/** KeyboardOptions from the project's int codes (null: the default). */
fun keyboardOptionsOf(capitalization: Int?, keyboardType: Int?, imeAction: Int?): androidx.compose.foundation.text.KeyboardOptions {
    val cap = when (capitalization) {
        1 -> androidx.compose.ui.text.input.KeyboardCapitalization.Characters
        2 -> androidx.compose.ui.text.input.KeyboardCapitalization.Words
        3 -> androidx.compose.ui.text.input.KeyboardCapitalization.Sentences
        0 -> androidx.compose.ui.text.input.KeyboardCapitalization.None
        else -> androidx.compose.ui.text.input.KeyboardCapitalization.Unspecified
    }
    val type = when (keyboardType) {
        1 -> androidx.compose.ui.text.input.KeyboardType.Text
        2 -> androidx.compose.ui.text.input.KeyboardType.Ascii
        3 -> androidx.compose.ui.text.input.KeyboardType.Number
        4 -> androidx.compose.ui.text.input.KeyboardType.Phone
        5 -> androidx.compose.ui.text.input.KeyboardType.Uri
        6 -> androidx.compose.ui.text.input.KeyboardType.Email
        7 -> androidx.compose.ui.text.input.KeyboardType.Password
        8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
        9 -> androidx.compose.ui.text.input.KeyboardType.Decimal
        else -> androidx.compose.ui.text.input.KeyboardType.Unspecified
    }
    val ime = when (imeAction) {
        0 -> androidx.compose.ui.text.input.ImeAction.None
        1 -> androidx.compose.ui.text.input.ImeAction.Default
        2 -> androidx.compose.ui.text.input.ImeAction.Go
        3 -> androidx.compose.ui.text.input.ImeAction.Search
        4 -> androidx.compose.ui.text.input.ImeAction.Send
        5 -> androidx.compose.ui.text.input.ImeAction.Previous
        6 -> androidx.compose.ui.text.input.ImeAction.Next
        7 -> androidx.compose.ui.text.input.ImeAction.Done
        else -> androidx.compose.ui.text.input.ImeAction.Unspecified
    }
    return androidx.compose.foundation.text.KeyboardOptions(capitalization = cap, keyboardType = type, imeAction = ime)
}

/** KeyboardActions: every IME action runs onAction (a Kotlin function of the action scope), if any. */
fun keyboardActionsOf(onAction: Any?): androidx.compose.foundation.text.KeyboardActions {
    @Suppress("UNCHECKED_CAST")
    val fn = onAction as? Function1<Any?, Any?> ?: return androidx.compose.foundation.text.KeyboardActions.Default
    val run: androidx.compose.foundation.text.KeyboardActionScope.() -> Unit = { fn.invoke(this) }
    return androidx.compose.foundation.text.KeyboardActions(onDone = run, onGo = run, onNext = run, onSearch = run, onSend = run)
}

/**
 * OutlinedTextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, cursorColor,
 * focusedBorderColor, unfocusedBorderColor, errorBorderColor, focusedLabelColor,
 * unfocusedLabelColor, disabledTextColor, disabledBorderColor): colours as packed longs.
 */
@Composable
fun BridgeOutlinedTextFieldColors(
    focusedText: Long, unfocusedText: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long, errorBorder: Long,
    focusedLabel: Long, unfocusedLabel: Long, disabledText: Long, disabledBorder: Long,
): androidx.compose.material3.TextFieldColors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
    focusedTextColor = colorOf(focusedText),
    unfocusedTextColor = colorOf(unfocusedText),
    cursorColor = colorOf(cursor),
    focusedBorderColor = colorOf(focusedBorder),
    unfocusedBorderColor = colorOf(unfocusedBorder),
    errorBorderColor = colorOf(errorBorder),
    focusedLabelColor = colorOf(focusedLabel),
    unfocusedLabelColor = colorOf(unfocusedLabel),
    disabledTextColor = colorOf(disabledText),
    disabledBorderColor = colorOf(disabledBorder),
    focusedPlaceholderColor = colorOf(unfocusedLabel),
    unfocusedPlaceholderColor = colorOf(unfocusedLabel),
)

/**
 * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder,
 * leadingIcon, trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions,
 * singleLine, colors): the slots are the project's composable lambdas (or null), the options real
 * values (KeyboardOptions, KeyboardActions, VisualTransformation, TextFieldColors) or null.
 */
@Composable
fun BridgeOutlinedTextField(
    value: String,
    onValueChange: Any?,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    label: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    isError: Boolean,
    visualTransformation: Any?,
    keyboardOptions: Any?,
    keyboardActions: Any?,
    singleLine: Boolean,
    colors: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val onChange = onValueChange as? Function1<Any?, Any?>
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = { onChange?.invoke(it) },
        modifier = modifier ?: Modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        isError = isError,
        visualTransformation = p21.real(visualTransformation) as? androidx.compose.ui.text.input.VisualTransformation
            ?: androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = p21.real(keyboardOptions) as? androidx.compose.foundation.text.KeyboardOptions
            ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions = p21.real(keyboardActions) as? androidx.compose.foundation.text.KeyboardActions
            ?: androidx.compose.foundation.text.KeyboardActions.Default,
        singleLine = singleLine,
        colors = p21.real(colors) as? androidx.compose.material3.TextFieldColors
            ?: androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
    )
}

/** ColorFilter.tint(color, blend mode): 5 SrcIn, 3 SrcOver, 13 Modulate. */
fun tintFilterOf(color: Long, blendMode: Int): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(
        colorOf(color),
        when (blendMode) {
            3 -> androidx.compose.ui.graphics.BlendMode.SrcOver
            13 -> androidx.compose.ui.graphics.BlendMode.Modulate
            else -> androidx.compose.ui.graphics.BlendMode.SrcIn
        },
    )

/** Icon(painter, contentDescription, modifier, tint). */
@Composable
fun BridgePainterIcon(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long) {
    Icon(p21.real(painter) as androidx.compose.ui.graphics.painter.Painter, contentDescription, modifier ?: Modifier, colorOf(tint))
}
