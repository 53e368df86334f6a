/*
 * Gathers UI and collection helpers. They include a Compose text composable that turns string
 * style keys into sizes, colors and fonts and picks the layout direction from a language name, a
 * recursive View scaler, and a vector icon that is built once and cached. There are set operations
 * that return new LinkedHashSet copies in the receiver's order, string resource lookups, an
 * insert-then-update write, and a helper that runs a suspend block and resolves its completion
 * state. The only shared state is the cached icon field, which is filled on the first read of
 * selectAllIcon. The UiHelpers object exposes several helpers as static members for Java callers,
 * often under more than one name, and each one delegates to the top-level function.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyritix.player.R
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.withContext
import app.core.OrderedSet as EntryGroup

/**
 * Holds the icon after the first read of selectAllIcon. It stays null until then, and every later
 * read returns this same instance.
 */
private var cachedSelectAllIcon: ImageVector? = null

/**
 * Every style parameter is a string key matched exactly and case-sensitively. Any unknown key
 * falls to the else branch, so a bad value still renders with defaults instead of failing.
 */
@Composable
fun directionalText(
    text: String,
    isEnabled: Boolean,
    textSize: String,
    textColor: String,
    backgroundStyle: String,
    fontStyle: String,
    languageName: String,
    modifier: Modifier
) {
    // Languages written right to left
    val rtlLanguages = listOf("ar", "ara", "arabic", "he", "heb", "hebrew", "fa", "fas", "persian", "ur", "urd", "urdu")
    // The match is exact after lowercasing. "Arabic" becomes "arabic" and matches, but a tagged
    // form such as "ar-SA" does not, so it renders left to right.
    val isRtl = rtlLanguages.contains(languageName.lowercase(Locale.ROOT))
    // For unknown or medium keys the size is 22sp, and the line height below becomes 30sp.
    val fontSize = when (textSize) {
        "SMALL" -> 16.sp
        "LARGE" -> 28.sp
        "EXTRA_LARGE" -> 34.sp
        else -> 22.sp
    }
    // Line height is picked from the same key as fontSize, so each size keeps its own line
    // spacing, for example LARGE gives 28sp text on 36sp lines.
    val lineHeight = when (textSize) {
        "SMALL" -> 22.sp
        "LARGE" -> 36.sp
        "EXTRA_LARGE" -> 44.sp
        else -> 30.sp
    }
    val foregroundColor = when (textColor) {
        "YELLOW" -> Color.Yellow
        "CYAN" -> Color.Cyan
        "GREEN" -> Color.Green
        "MAGENTA" -> Color.Magenta
        else -> Color.White
    }
    // An unknown style gives black at half alpha. NONE is fully transparent, so no box is drawn
    // behind the text.
    val backgroundColor = when (backgroundStyle) {
        "NONE" -> Color.Transparent
        "BLACK" -> Color.Black
        "DARK_GRAY" -> Color(0xC8282828)
        else -> Color.Black.copy(alpha = 0.5f)
    }
    val fontFamily = when (fontStyle) {
        "SERIF" -> FontFamily.Serif
        "SANS_SERIF" -> FontFamily.SansSerif
        "MONOSPACE" -> FontFamily.Monospace
        else -> FontFamily.Default
    }
    // Both the layout direction here and the textDirection in the style come from isRtl, so
    // placement and text order always agree.
    val layoutDirection = if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        // When disabled, nothing is emitted inside the provider, so the composable takes no space.
        if (isEnabled) {
            BasicText(
                text = text,
                modifier = modifier.background(backgroundColor),
                style = TextStyle(
                    color = foregroundColor,
                    fontSize = fontSize,
                    fontFamily = fontFamily,
                    lineHeight = lineHeight,
                    textAlign = TextAlign.Center,
                    textDirection = if (isRtl) TextDirection.Rtl else TextDirection.Ltr
                )
            )
        }
    }
}

/**
 * Despite its name, selectedPageIndex is used as a scale factor. Layout params, margins, padding,
 * text size and minimum sizes are all multiplied by it, and then the function recurses into
 * children. It changes the view in place, and calling it twice compounds the scale.
 */
fun scaleView(view: View, selectedPageIndex: Float) {
    // A factor of exactly 1 would change nothing, so the whole tree walk is skipped.
    if (selectedPageIndex != 1f) {
        val layoutParams = view.layoutParams
        if (layoutParams != null) {
            val width = layoutParams.width
            // Only positive sizes are scaled, because MATCH_PARENT and WRAP_CONTENT are negative
            // constants that must stay as they are. For example, width 100 with factor 1.5 gives
            // 150.
            if (width > 0) {
                layoutParams.width = (width * selectedPageIndex).toInt()
            }
            val height = layoutParams.height
            if (height > 0) {
                layoutParams.height = (height * selectedPageIndex).toInt()
            }
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // toInt truncates, so a margin of 10 with factor 0.75 gives 7, not 8.
                layoutParams.leftMargin = (layoutParams.leftMargin * selectedPageIndex).toInt()
                layoutParams.rightMargin = (layoutParams.rightMargin * selectedPageIndex).toInt()
                layoutParams.topMargin = (layoutParams.topMargin * selectedPageIndex).toInt()
                layoutParams.bottomMargin = (layoutParams.bottomMargin * selectedPageIndex).toInt()
                layoutParams.marginStart = (layoutParams.marginStart * selectedPageIndex).toInt()
                layoutParams.marginEnd = (layoutParams.marginEnd * selectedPageIndex).toInt()
            }
        }
        view.setPadding(
            (view.paddingLeft * selectedPageIndex).toInt(),
            (view.paddingTop * selectedPageIndex).toInt(),
            (view.paddingRight * selectedPageIndex).toInt(),
            (view.paddingBottom * selectedPageIndex).toInt()
        )
        // textSize is read in pixels, so the value is scaled and written back in pixels. Writing
        // it in sp would apply the font scale a second time.
        if (view is TextView) {
            // Unit 0 is pixels
            view.setTextSize(0, view.textSize * selectedPageIndex)
        }
        if (view.minimumWidth > 0) {
            view.minimumWidth = (view.minimumWidth * selectedPageIndex).toInt()
        }
        if (view.minimumHeight > 0) {
            view.minimumHeight = (view.minimumHeight * selectedPageIndex).toInt()
        }
        // Recursion passes the same factor to every child, so the whole subtree is scaled evenly.
        // Nested groups are handled depth first.
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                scaleView(view.getChildAt(index), selectedPageIndex)
            }
        }
    }
}

/**
 * Returns the same group instance when it has entries, or the shared EntryGroup.EMPTY when it has
 * none, so callers never receive a different empty group.
 */
fun nonEmptyOrDefault(group: EntryGroup): EntryGroup {
    val entries = group.entries
    // sync runs before size is read, and the size check depends on it.
    entries.sync()
    return if (entries.size > 0) group else EntryGroup.EMPTY
}

/**
 * The first read builds the icon and stores it in cachedSelectAllIcon, and later reads skip the
 * build. The drawing sits in a 24 by 24 viewport with one black fill.
 */
val selectAllIcon: ImageVector
    get() {
        val cached = cachedSelectAllIcon
        if (cached != null) {
            return cached
        }
        // autoMirror is false, so the icon is not flipped in right-to-left layouts.
        val builder = ImageVector.Builder(
            name = "Filled.SelectAll",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        // Each subpath starts with moveTo, or with a PathSteps call, and ends with a close. The
        // four corner pieces use relative curves with 1.1 offsets to round the outer corners.
        path.moveTo(3f, 5f)
        path.horizontalLineToRelative(2f)
        path.lineTo(5f, 3f)
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
        path.close()
        path.moveTo(3f, 13f)
        path.horizontalLineToRelative(2f)
        path.verticalLineToRelative(-2f)
        PathSteps.lineToVerticalClose(path, 3f, 11f, 2f)
        PathSteps.moveToHorizontalVertical(path, 7f, 21f, 2f, -2f)
        PathSteps.lineToVerticalClose(path, 7f, 19f, 2f)
        path.moveTo(3f, 9f)
        path.horizontalLineToRelative(2f)
        path.lineTo(5f, 7f)
        PathSteps.lineToVerticalClose(path, 3f, 7f, 2f)
        PathSteps.moveToHorizontalVertical(path, 13f, 3f, -2f, 2f)
        path.horizontalLineToRelative(2f)
        path.lineTo(13f, 3f)
        path.close()
        path.moveTo(19f, 3f)
        path.verticalLineToRelative(2f)
        path.horizontalLineToRelative(2f)
        path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
        path.close()
        path.moveTo(5f, 21f)
        path.verticalLineToRelative(-2f)
        path.lineTo(3f, 19f)
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
        path.close()
        path.moveTo(3f, 17f)
        path.horizontalLineToRelative(2f)
        path.verticalLineToRelative(-2f)
        PathSteps.lineToVerticalClose(path, 3f, 15f, 2f)
        path.moveTo(9f, 3f)
        path.lineTo(7f, 3f)
        path.verticalLineToRelative(2f)
        path.horizontalLineToRelative(2f)
        path.lineTo(9f, 3f)
        path.close()
        path.moveTo(11f, 21f)
        path.horizontalLineToRelative(2f)
        path.verticalLineToRelative(-2f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        PathSteps.moveToHorizontalVertical(path, 19f, 13f, 2f, -2f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        path.moveTo(19f, 21f)
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        path.moveTo(19f, 9f)
        path.horizontalLineToRelative(2f)
        path.lineTo(21f, 7f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        path.moveTo(19f, 17f)
        path.horizontalLineToRelative(2f)
        path.verticalLineToRelative(-2f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        PathSteps.moveToHorizontalVertical(path, 15f, 21f, 2f, -2f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        path.moveTo(15f, 5f)
        path.horizontalLineToRelative(2f)
        path.lineTo(17f, 3f)
        path.horizontalLineToRelative(-2f)
        path.verticalLineToRelative(2f)
        path.close()
        // From here the path draws an inner square from 7 to 17 on both axes, followed by a
        // smaller shape starting at (9, 9).
        path.moveTo(7f, 17f)
        path.horizontalLineToRelative(10f)
        path.lineTo(17f, 7f)
        PathSteps.lineToVerticalClose(path, 7f, 7f, 10f)
        PathSteps.moveToHorizontalVertical(path, 9f, 9f, 6f, 6f)
        PathSteps.lineToLineToClose(path, 9f, 15f, 9f, 9f)
        // All subpaths share one node list and one fill, so the icon is a single path.
        builder.addPath(pathData = path.nodes, fill = fill)
        val icon = builder.build()
        cachedSelectAllIcon = icon
        return icon
    }

suspend fun RemoteApiClient.pollUntilReady(entity: PlaylistEntity) {
    // Only the PlaylistDao receiver works. Any other implementation throws
    // ClassCastException.
    val client = this as PlaylistDao
    // Insert and update both run on the IO dispatcher.
    val rowId = withContext(Dispatchers.IO) { if (runCatching { client.insertSource(entity) }.isSuccess) 0L else -1L }
    // A result of -1 falls back to the second write
    if (rowId == -1L) {
        // This runs only when the insert above threw, because runCatching turns that failure into
        // -1. A successful insert never triggers the update.
        withContext(Dispatchers.IO) { client.updateSource(entity) }
    }
}

/**
 * Returns true when the code point belongs to any of the seven Unicode punctuation categories.
 * Symbols, spaces and letters return false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    // Character.getType returns an Int, so each Byte category constant is widened before
    // comparing.
    return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
        type == Character.DASH_PUNCTUATION.toInt() ||
        type == Character.END_PUNCTUATION.toInt() ||
        type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
        type == Character.OTHER_PUNCTUATION.toInt() ||
        type == Character.START_PUNCTUATION.toInt()
}

/**
 * Copies the set in iteration order without the first item equal to element. A Set holds each
 * value once, so this removes at most one item. If element is absent, the result is a full copy.
 */
fun <T> Set<T>.excludeElement(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CollectionUtils.mapCapacity(size))
    var removed = false
    for (item in this) {
        var keep = true
        if (!removed && item == element) {
            removed = true
            keep = false
        }
        if (keep) {
            result.add(item)
        }
    }
    return result
}

/**
 * Returns a new set of the receiver's items that are not in elements, in the receiver's order. For
 * example, {1, 2, 3} minus [2, 2] gives {1, 3}.
 */
fun <T> Set<T>.subtractElements(elements: Iterable<T>): Set<T> {
    // A plain Iterable is turned into a list first so it can be tested for emptiness and traversed
    // again.
    val collection: Collection<T> = if (elements is Collection) elements else elements.toList()
    // With nothing to subtract, a copy is returned rather than the receiver itself.
    if (collection.isEmpty()) {
        return this.toSet()
    }
    // When elements is a Set, each receiver item is looked up in it. Otherwise the receiver is
    // copied and removeAll does the work.
    if (collection is Set) {
        val result = LinkedHashSet<T>()
        for (item in this) {
            if (!collection.contains(item)) {
                result.add(item)
            }
        }
        return result
    }
    val result = LinkedHashSet<T>(this)
    result.removeAll(collection)
    return result
}

/**
 * Multiplies the color's alpha by f. A NaN f, or an f of 1 or more, returns the color unchanged.
 * For example, alpha 0.8 with f 0.5 gives alpha 0.4.
 */
fun scaleAlpha(f: Float, color: Color): Color {
    return if (f.isNaN() || f >= 1f) {
        color
    } else color.copy(alpha = color.alpha * f)
}

/**
 * The result holds the receiver's items first, then any new items from elements. Duplicates
 * collapse, and the receiver is not modified.
 */
fun <T> Set<T>.plusElements(elements: Iterable<T>): LinkedHashSet<T> {
    val elementCount: Int? = if (elements is Collection) elements.size else null
    // For example, a 3-item set plus a 4-item list asks for capacity 7. A non-collection Iterable
    // has no known size, so double the receiver's size is used.
    val capacity = if (elementCount != null) size + elementCount else size * 2
    val result = LinkedHashSet<T>(CollectionUtils.mapCapacity(capacity))
    result.addAll(this)
    result.addAll(elements)
    return result
}

/**
 * Returns a new set instead of changing the receiver. If element is already present, the order and
 * size stay the same.
 */
fun <T> Set<T>.plusAssign(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(CollectionUtils.mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * The returned set is immutable, so adding to or removing from it throws.
 */
fun <T> singleton(element: T): Set<T> {
    return Collections.singleton(element)
}

/**
 * Runs block directly with receiver, passing this as the continuation. It returns
 * COROUTINE_SUSPENDED whenever the block suspends or the completion state is still waiting on
 * children. Otherwise it returns the unboxed result, or rethrows the cause of a failure.
 */
fun <T> ScopedCoroutine<T>.invokeUnwrapped(
    receiver: ScopedCoroutine<T>,
    block: suspend ScopedCoroutine<T>.() -> T
): Any? {
    val result = try {
        // The suspend lambda is called through its raw two-argument form, the receiver plus a
        // Continuation, so its result or suspension marker is seen without resuming.
        @Suppress("UNCHECKED_CAST")
        (block as (ScopedCoroutine<T>, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        // A throw from the block is wrapped here, so it takes the same completion path as a normal
        // value and is rethrown only below.
        CompletedFailure(e, false)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // makeCompletingOnce is given the block's result only when the block did not suspend.
    val state = makeCompletingOnce(result)
    if (state === JobStates.COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    // A stored failure is thrown with its original cause, not wrapped again.
    if (state is CompletedFailure) {
        throw state.cause
    }
    return JobStates.unboxState(state)
}

/**
 * Reads the Resources from the composition, so it can only be called from a composable.
 */
@Composable
fun stringResource(id: Int): String {
    return LocalResources.current.getString(id)
}

@Composable
fun stringResourceFormatted(id: Int, vararg formatArgs: Any?): String {
    return LocalResources.current.getString(id, *formatArgs)
}

/**
 * Returns the package that owns a known string resource. If that ID cannot be resolved, it falls
 * back to the context's own package name.
 */
fun resourcePackage(context: Context): String {
    return try {
        context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    } catch (e: Resources.NotFoundException) {
        context.packageName
    }
}

/**
 * The helpers above under the names that Java and Kotlin callers use (UiHelpers.x). The composer
 * argument of the Java composables stands for the @Composable context.
 */
object UiHelpers {
    /**
     * Reads the current Resources through composer.consume on LocalResources and casts the result,
     * matching the top-level stringResource.
     */
    @JvmStatic
    fun stringResource(id: Int, composer: p21): String =
        (composer.consume(LocalResources) as Resources).getString(id)

    /**
     * n and string are aliases with the same lookup as stringResource.
     */
    @JvmStatic
    fun n(id: Int, composer: p21): String = stringResource(id, composer)

    @JvmStatic
    fun string(id: Int, composer: p21): String = stringResource(id, composer)

    @JvmStatic
    fun stringResourceFormatted(id: Int, formatArgs: Array<Any?>, composer: p21): String =
        (composer.consume(LocalResources) as Resources).getString(id, *formatArgs)

    /**
     * formatResource and formattedStringResource both delegate to stringResourceFormatted, and the
     * args array is spread into getString.
     */
    @JvmStatic
    fun formatResource(id: Int, formatArgs: Array<Any?>, composer: p21): String =
        stringResourceFormatted(id, formatArgs, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: p21): String =
        stringResourceFormatted(id, formatArgs, composer)

    @JvmStatic
    fun getResourcePackage(context: Context): String = resourcePackage(context)

    /**
     * scaleView, b, applyCornerRadius and applySpacing all run the same full recursive scaling.
     * None of them is limited to what its name suggests.
     */
    @JvmStatic
    fun scaleView(view: View, factor: Float) = app.core.scaleView(view, factor)

    @JvmStatic
    fun b(view: View, factor: Float) = app.core.scaleView(view, factor)

    @JvmStatic
    fun applyCornerRadius(view: View, factor: Float) = app.core.scaleView(view, factor)

    @JvmStatic
    fun applySpacing(view: View, factor: Float) = app.core.scaleView(view, factor)

    @JvmStatic
    fun nonEmptyOrDefault(group: EntryGroup): EntryGroup = app.core.nonEmptyOrDefault(group)

    /**
     * minus returns a new set without element and leaves the given set unchanged.
     */
    @JvmStatic
    fun <T> minus(set: Set<T>, element: T): LinkedHashSet<T> = set.excludeElement(element)

    @JvmStatic
    fun <T> subtractElements(set: Set<T>, elements: Iterable<T>): Set<T> = set.subtractElements(elements)

    @JvmStatic
    fun <T> plusElements(set: Set<T>, elements: Iterable<T>): LinkedHashSet<T> = set.plusElements(elements)

    /**
     * Returns an immutable set with one item.
     */
    @JvmStatic
    fun <T> singletonSet(element: T): Set<T> = singleton(element)
}
