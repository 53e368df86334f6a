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
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch
// The file browser bridges below
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.style.TextOverflow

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

/** IconButton(onClick, modifier, enabled, content) with the default colours and interaction source. */
@Composable
fun BridgeMaterialIconButton(onClick: Any?, modifier: Modifier?, enabled: Boolean, content: Any?) {
    androidx.compose.material3.IconButton(onClick = { (onClick as Function0<*>).invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
        slot(content)?.invoke()
    }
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

    /** An indication that draws a border (width in dp, colour) while focused or pressed. */
    @JvmStatic
    fun borderIndication(width: Int, color: Long): IndicationNodeFactory = BorderIndication(width.dp, colorOf(color))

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

/**
 * The object as the Kotlin function type of the class given when it implements it, else null.
 * Kotlin's checked cast to a function type asks an object that implements several of them (as the
 * project's function objects do, a Callback that is also a function of one argument) for the
 * lowest alone, and refuses the others.
 */
@Suppress("UNCHECKED_CAST")
internal fun <F> functionOf(value: Any?, type: Class<*>): F? = if (type.isInstance(value)) value as F else null

/** KeyboardActions: every IME action runs onAction (a Kotlin function of the action scope), if any. */
fun keyboardActionsOf(onAction: Any?): androidx.compose.foundation.text.KeyboardActions {
    val fn: Function1<Any?, Any?> = functionOf(onAction, Function1::class.java) ?: return androidx.compose.foundation.text.KeyboardActions.Default
    val run: androidx.compose.foundation.text.KeyboardActionScope.() -> Unit = { fn.invoke(this) }
    return androidx.compose.foundation.text.KeyboardActions(onDone = run, onGo = run, onNext = run, onPrevious = run, onSearch = run, onSend = run)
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
    val onChange: Function1<Any?, Any?>? = functionOf(onValueChange, Function1::class.java)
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

/**
 * The border indication of Indications.border: a stroke of width inside the bounds, in color,
 * while the interaction source reports focus or a press.
 */
private class BorderIndication(
    val width: androidx.compose.ui.unit.Dp,
    val color: Color,
) : IndicationNodeFactory {
    override fun create(interactionSource: androidx.compose.foundation.interaction.InteractionSource): androidx.compose.ui.node.DelegatableNode =
        BorderIndicationNode(interactionSource, width, color)

    override fun equals(other: Any?): Boolean =
        other is BorderIndication && other.width == width && other.color == color

    override fun hashCode(): Int = 31 * width.hashCode() + color.hashCode()
}

private class BorderIndicationNode(
    val interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    val width: androidx.compose.ui.unit.Dp,
    val color: Color,
) : Modifier.Node(), androidx.compose.ui.node.DrawModifierNode {
    private var focused = false
    private var pressed = false

    override fun onAttach() {
        coroutineScope.launch {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is androidx.compose.foundation.interaction.FocusInteraction.Focus -> focused = true
                    is androidx.compose.foundation.interaction.FocusInteraction.Unfocus -> focused = false
                    is androidx.compose.foundation.interaction.PressInteraction.Press -> pressed = true
                    is androidx.compose.foundation.interaction.PressInteraction.Release -> pressed = false
                    is androidx.compose.foundation.interaction.PressInteraction.Cancel -> pressed = false
                }
                invalidateDraw()
            }
        }
    }

    override fun androidx.compose.ui.graphics.drawscope.ContentDrawScope.draw() {
        drawContent()
        if (focused || pressed) {
            val stroke = width.toPx()
            drawRect(
                color = color,
                topLeft = androidx.compose.ui.geometry.Offset(stroke / 2, stroke / 2),
                size = androidx.compose.ui.geometry.Size(size.width - stroke, size.height - stroke),
                style = androidx.compose.ui.graphics.drawscope.Stroke(stroke),
            )
        }
    }
}

// The file browser's Compose calls (FileBrowserContent and the short names it uses).

/** LazyColumn(modifier, state, contentPadding, verticalArrangement) { content(this) }: content gets the real LazyListScope. */
@Composable
fun BridgeLazyColumn(modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, content: Function1<Any?, Any?>) {
    val listState = p21.real(state) as? LazyListState ?: rememberLazyListState()
    LazyColumn(
        modifier = modifier ?: Modifier,
        state = listState,
        contentPadding = p21.real(contentPadding) as? androidx.compose.foundation.layout.PaddingValues
            ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
        verticalArrangement = p21.real(arrangement) as? Arrangement.Vertical ?: Arrangement.Top,
    ) { content.invoke(this) }
}

/** LazyRow(modifier, state, contentPadding, horizontalArrangement) { content(this) }: content gets the real LazyListScope. */
@Composable
fun BridgeLazyRow(modifier: Modifier?, state: Any?, contentPadding: Any?, arrangement: Any?, content: Function1<Any?, Any?>) {
    val listState = p21.real(state) as? LazyListState ?: rememberLazyListState()
    LazyRow(
        modifier = modifier ?: Modifier,
        state = listState,
        contentPadding = p21.real(contentPadding) as? androidx.compose.foundation.layout.PaddingValues
            ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
        horizontalArrangement = p21.real(arrangement) as? Arrangement.Horizontal ?: Arrangement.Start,
    ) { content.invoke(this) }
}

/** rememberLazyListState() at the first item. */
@Composable
fun BridgeRememberLazyListState(): LazyListState = rememberLazyListState()

/**
 * Surface(modifier, shape, color, contentColor, tonalElevation dp, shadowElevation dp, border,
 * content): an unspecified contentColor is contentColorFor(color); content is a project composable
 * lambda.
 */
@Composable
fun BridgeSurface(
    modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
    border: Any?, content: Any?,
) {
    val background = colorOf(color)
    val foreground = colorOf(contentColor)
    Surface(
        modifier = modifier ?: Modifier,
        shape = p21.real(shape) as? Shape ?: RectangleShape,
        color = background,
        contentColor = if (foreground.isUnspecified) contentColorFor(background) else foreground,
        tonalElevation = tonalElevation.dp,
        shadowElevation = shadowElevation.dp,
        border = p21.real(border) as? androidx.compose.foundation.BorderStroke,
        content = slot(content) ?: {},
    )
}

/** Runs a key callback of the file browser's rows and buttons; a Boolean result says whether it took the key. */
private fun runKeyCallback(callback: Function0<*>?): Boolean {
    if (callback == null) {
        return false
    }
    val result = callback.invoke()
    return result as? Boolean ?: true
}

/**
 * A focusable list row: icon, title and an optional subtitle line. Enter/centre or a click runs
 * onClick; the up and down keys run onUp/onDown when given (they move focus between the rows and
 * the buttons). The focused row gets the theme's focused card colour and an accent border.
 */
@Composable
fun BridgeIconRow(
    icon: Any?, title: String, subtitle: String?, onClick: Function0<*>?, focusRequester: Any?, onUp: Function0<*>?,
    onDown: Function0<*>?, colors: ActionHandler,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
    var rowModifier = Modifier.fillMaxWidth().clip(shape)
        .background(if (focused) colorOf(colors.cardFocused) else Color.Transparent, shape)
    if (focused) {
        rowModifier = rowModifier.border(2.dp, colorOf(colors.primary), shape)
    }
    val requester = p21.real(focusRequester) as? androidx.compose.ui.focus.FocusRequester
    if (requester != null) {
        rowModifier = rowModifier.focusRequester(requester)
    }
    rowModifier = rowModifier
        .onFocusChanged { focused = it.isFocused }
        .onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else {
                when (event.key) {
                    Key.DirectionUp -> runKeyCallback(onUp)
                    Key.DirectionDown -> runKeyCallback(onDown)
                    else -> false
                }
            }
        }
        .clickable { onClick?.invoke() }
        .padding(horizontal = 12.dp, vertical = 10.dp)
    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
        val tint = if (focused) colors.primary else colors.text
        Icon(p21.real(icon) as androidx.compose.ui.graphics.vector.ImageVector, null, Modifier.size(24.dp), colorOf(tint))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = colorOf(colors.text), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) {
                Text(subtitle, color = colorOf(colors.textSecondary), fontSize = 12.sp, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * A focusable dialog button with centred text. primary fills it with the theme's primary colour;
 * a disabled button is drawn at half opacity and ignores clicks. The left and right keys run
 * onLeft/onRight when given (they move focus along the button row).
 */
@Composable
fun BridgeDialogButton(
    text: String, onClick: Function0<*>?, primary: Boolean, enabled: Boolean, focusRequester: Any?, onLeft: Function0<*>?,
    onRight: Function0<*>?, modifier: Modifier?, colors: ActionHandler,
) {
    BridgeDialogChip(text, onClick, primary, false, enabled, focusRequester, null, onLeft, onRight, null, modifier, colors)
}

/**
 * A focusable dialog button with centred text, for BridgeDialogButton and the delete and profile
 * dialogs (ComposeUiUtils.SelectableCard, ComposeUtils.ActionButton, MediaUtils2.FilterChip).
 * primary fills it with the theme's primary colour; danger uses the palette's danger colour (the
 * text, or the fill when primary or focused). A disabled button is drawn at half opacity and
 * ignores clicks. The up, left and right keys and Back (or Escape) run onUp/onLeft/onRight/onBack
 * when given.
 */
@Composable
fun BridgeDialogChip(
    text: String, onClick: Function0<*>?, primary: Boolean, danger: Boolean, enabled: Boolean, focusRequester: Any?,
    onUp: Function0<*>?, onLeft: Function0<*>?, onRight: Function0<*>?, onBack: Function0<*>?, modifier: Modifier?,
    colors: ActionHandler,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(8.dp)
    val filled = primary || (danger && focused)
    val background = when {
        filled -> if (danger) colors.danger else colors.primary
        focused -> colors.cardFocused
        else -> colors.surfaceVariant
    }
    var buttonModifier = (modifier ?: Modifier).clip(shape).background(colorOf(background), shape)
    if (focused) {
        buttonModifier = buttonModifier.border(2.dp, colorOf(if (filled) colors.onPrimary else colors.primary), shape)
    }
    val requester = p21.real(focusRequester) as? androidx.compose.ui.focus.FocusRequester
    if (requester != null) {
        buttonModifier = buttonModifier.focusRequester(requester)
    }
    buttonModifier = buttonModifier
        .onFocusChanged { focused = it.isFocused }
        .onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else {
                when (event.key) {
                    Key.DirectionUp -> runKeyCallback(onUp)
                    Key.DirectionLeft -> runKeyCallback(onLeft)
                    Key.DirectionRight -> runKeyCallback(onRight)
                    Key.Back, Key.Escape -> runKeyCallback(onBack)
                    else -> false
                }
            }
        }
        .clickable(enabled = enabled) { onClick?.invoke() }
        .alpha(if (enabled) 1f else 0.5f)
        .padding(horizontal = 12.dp, vertical = 10.dp)
    val textColor = when {
        filled -> colors.onPrimary
        danger -> colors.danger
        else -> colors.text
    }
    Box(buttonModifier, contentAlignment = Alignment.Center) {
        Text(text, color = colorOf(textColor), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** BorderStroke(width dp, color) and the file browser's other plain values. */
object FileBrowserValues {
    @JvmStatic
    fun borderStroke(width: Float, color: Long): androidx.compose.foundation.BorderStroke =
        androidx.compose.foundation.BorderStroke(width.dp, colorOf(color))
}

/**
 * A labelled one-line text field of the profile dialogs: the label above, the placeholder inside
 * while empty. password hides the characters; keyboardType is Compose's KeyboardType value (8 the
 * number-password pad, 0 the default). The up and down keys run onUp/onDown when given (they move
 * focus between the dialog's controls).
 */
@Composable
fun BridgeTextFieldRow(
    value: String, onValueChange: Function1<Any?, Any?>, label: String, placeholder: String, password: Boolean,
    keyboardType: Int, focusRequester: Any?, onUp: Function0<*>?, onDown: Function0<*>?, colors: ActionHandler,
) {
    var fieldModifier = Modifier.fillMaxWidth()
    val requester = p21.real(focusRequester) as? androidx.compose.ui.focus.FocusRequester
    if (requester != null) {
        fieldModifier = fieldModifier.focusRequester(requester)
    }
    fieldModifier = fieldModifier.onKeyEvent { event ->
        if (event.type != KeyEventType.KeyDown) {
            false
        } else {
            when (event.key) {
                Key.DirectionUp -> runKeyCallback(onUp)
                Key.DirectionDown -> runKeyCallback(onDown)
                else -> false
            }
        }
    }
    val type = when (keyboardType) {
        3 -> androidx.compose.ui.text.input.KeyboardType.Number
        7 -> androidx.compose.ui.text.input.KeyboardType.Password
        8 -> androidx.compose.ui.text.input.KeyboardType.NumberPassword
        else -> androidx.compose.ui.text.input.KeyboardType.Text
    }
    Column(Modifier.fillMaxWidth()) {
        Text(label, color = colorOf(colors.textSecondary), fontSize = 14.sp)
        Spacer(Modifier.size(4.dp))
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = { onValueChange.invoke(it) },
            modifier = fieldModifier,
            placeholder = { Text(placeholder, color = colorOf(colors.textSecondary)) },
            singleLine = true,
            visualTransformation = if (password) androidx.compose.ui.text.input.PasswordVisualTransformation()
            else androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = type),
            colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorOf(colors.text),
                unfocusedTextColor = colorOf(colors.text),
                focusedBorderColor = colorOf(colors.accent),
                unfocusedBorderColor = colorOf(colors.border),
                cursorColor = colorOf(colors.accent),
            ),
        )
    }
}

/**
 * A focusable option card of the profile dialogs: icon, title, a subtitle line and a switch
 * showing checked. A click (or enter/centre) runs onToggle; the up and down keys run onUp/onDown
 * when given. The focused card gets the theme's focused card colour and an accent border.
 */
@Composable
fun BridgeToggleCard(
    title: String, subtitle: String?, icon: Any?, checked: Boolean, onToggle: Function0<*>?, focusRequester: Any?,
    onUp: Function0<*>?, onDown: Function0<*>?, colors: ActionHandler,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
    var cardModifier = Modifier.fillMaxWidth().clip(shape)
        .background(colorOf(if (focused) colors.cardFocused else colors.surfaceVariant), shape)
    if (focused) {
        cardModifier = cardModifier.border(2.dp, colorOf(colors.accent), shape)
    }
    val requester = p21.real(focusRequester) as? androidx.compose.ui.focus.FocusRequester
    if (requester != null) {
        cardModifier = cardModifier.focusRequester(requester)
    }
    cardModifier = cardModifier
        .onFocusChanged { focused = it.isFocused }
        .onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else {
                when (event.key) {
                    Key.DirectionUp -> runKeyCallback(onUp)
                    Key.DirectionDown -> runKeyCallback(onDown)
                    else -> false
                }
            }
        }
        .clickable { onToggle?.invoke() }
        .padding(horizontal = 16.dp, vertical = 12.dp)
    Row(cardModifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(p21.real(icon) as androidx.compose.ui.graphics.vector.ImageVector, null, Modifier.size(24.dp),
            colorOf(if (checked || focused) colors.accent else colors.textSecondary))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, color = colorOf(colors.text), maxLines = 1, overflow = TextOverflow.Ellipsis)
            if (subtitle != null) {
                Text(subtitle, color = colorOf(colors.textSecondary), fontSize = 12.sp, maxLines = 2,
                    overflow = TextOverflow.Ellipsis)
            }
        }
        Spacer(Modifier.width(12.dp))
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = null,
            colors = androidx.compose.material3.SwitchDefaults.colors(
                checkedThumbColor = colorOf(colors.onPrimary),
                checkedTrackColor = colorOf(colors.accent),
                uncheckedThumbColor = colorOf(colors.textSecondary),
                uncheckedTrackColor = colorOf(colors.surface),
            ),
        )
    }
}

// The search panel's Compose calls (SearchContent and the short names it uses).

/**
 * A square icon button of the search panel's search row (search, clear, voice): the icon on the
 * surface colour, or on the accent when primary; focus draws a border in primary text. The left,
 * right and down keys run their callbacks (a null one leaves the key to the default focus search).
 */
@Composable
fun BridgeIconButton(
    icon: Any?, label: String?, onClick: Function0<*>?, focusRequester: Any?, primary: Boolean, onLeft: Function0<*>?,
    onRight: Function0<*>?, onDown: Function0<*>?, colors: ActionHandler,
) {
    var focused by remember { mutableStateOf(false) }
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(12.dp)
    var buttonModifier = Modifier.size(52.dp).clip(shape)
        .background(colorOf(if (primary) colors.accent else colors.surface), shape)
    if (focused) {
        buttonModifier = buttonModifier.border(2.dp, colorOf(colors.textPrimary), shape)
    }
    val requester = p21.real(focusRequester) as? androidx.compose.ui.focus.FocusRequester
    if (requester != null) {
        buttonModifier = buttonModifier.focusRequester(requester)
    }
    buttonModifier = buttonModifier
        .onFocusChanged { focused = it.isFocused }
        .onKeyEvent { event ->
            if (event.type != KeyEventType.KeyDown) {
                false
            } else {
                when (event.key) {
                    Key.DirectionLeft -> runKeyCallback(onLeft)
                    Key.DirectionRight -> runKeyCallback(onRight)
                    Key.DirectionDown -> runKeyCallback(onDown)
                    else -> false
                }
            }
        }
        .clickable { onClick?.invoke() }
    Box(buttonModifier, contentAlignment = Alignment.Center) {
        Icon(p21.real(icon) as androidx.compose.ui.graphics.vector.ImageVector, label, Modifier.size(24.dp),
            colorOf(if (primary) colors.onPrimary else colors.textPrimary))
    }
}

/**
 * BasicTextField(value, onValueChange, modifier, textStyle, keyboardOptions, keyboardActions,
 * singleLine, cursorBrush); the other parameters stay at Compose's defaults (no caller gives them).
 */
@Composable
fun BridgeSearchTextField(
    value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier?, textStyle: Any?, keyboardOptions: Any?,
    keyboardActions: Any?, singleLine: Boolean, cursorBrush: Any?,
) {
    androidx.compose.foundation.text.BasicTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = modifier ?: Modifier,
        textStyle = p21.real(textStyle) as? androidx.compose.ui.text.TextStyle ?: androidx.compose.ui.text.TextStyle.Default,
        keyboardOptions = p21.real(keyboardOptions) as? androidx.compose.foundation.text.KeyboardOptions
            ?: androidx.compose.foundation.text.KeyboardOptions.Default,
        keyboardActions = p21.real(keyboardActions) as? androidx.compose.foundation.text.KeyboardActions
            ?: androidx.compose.foundation.text.KeyboardActions.Default,
        singleLine = singleLine,
        cursorBrush = p21.real(cursorBrush) as? Brush ?: androidx.compose.ui.graphics.SolidColor(Color.Black),
    )
}

/** KeyboardOptions with only the IME action given, by its value (3 Search, 7 Done, ...). */
fun bridgeKeyboardOptions(imeAction: Int): androidx.compose.foundation.text.KeyboardOptions {
    val action = when (imeAction) {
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
    return androidx.compose.foundation.text.KeyboardOptions(imeAction = action)
}

/** KeyboardActions with only onSearch given: the action receives the KeyboardActionScope. */
fun bridgeKeyboardActions(onSearch: Function1<Any?, Any?>): androidx.compose.foundation.text.KeyboardActions =
    androidx.compose.foundation.text.KeyboardActions(onSearch = { onSearch.invoke(this) })
