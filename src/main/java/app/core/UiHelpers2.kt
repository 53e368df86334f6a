/*
 * Groups Compose and coroutine helpers: a splash screen with a Java-facing overload that fills in
 * defaults, a sync icon built once and cached, an order-keeping merge of two collections, and a
 * 5-bit field extract. It also holds a timeout runner that returns null when its own timer fires.
 * runWithTimeoutOrNull wraps the caller's continuation in a TimeoutCoroutine and hands it to
 * startWithTimeout. That method arms the timer, runs the block without dispatch, and then either
 * suspends or settles the result at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyritix.player.R
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposeOnCompletion
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.TimeoutCoroutine
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.unboxState

abstract class UiHelpers2 {

    companion object {
        const val NO_FLAGS = 0

        // SidebarConfig's icon of the live TV entry, outlined (SidebarMenu's channels icon).
        @JvmStatic
        fun getLiveOutlineIcon(): be3 = nj9.o()

        /**
         * Set by syncIcon on its first call; later calls return this instance.
         */
        var cachedSyncIcon: ImageVector? = null

        var cachedImage: ImageVector? = null

        @Composable
        fun SplashScreen(
            modifier: Modifier = Modifier,
            logoRes: Int = R.drawable.splash_logo,
            versionName: String?
        ) {
            // colors.background and colors.text are converted with toULong and passed to
            // Color(ULong), which reads them as packed color values.
            val colors = ThemeLocals.colors.current as ActionHandler
            Box(
                modifier = modifier.fillMaxSize().background(Color(colors.background.toULong()), RectangleShape),
                contentAlignment = p21.real(x33.w) as Alignment
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = p21.real(mr.e) as Arrangement.Vertical,
                    horizontalAlignment = p21.real(x33.J) as Alignment.Horizontal
                ) {
                    Image(
                        painter = painterResource(logoRes),
                        contentDescription = "CyriTix Logo",
                        modifier = Modifier.size(300.dp),
                        contentScale = ContentScale.Fit
                    )
                    // A null or blank version shows only the logo, with no spacer or text.
                    if (versionName != null && versionName.isNotBlank()) {
                        Spacer(Modifier.height(12.dp))
                        Text(
                            text = "V. $versionName",
                            color = Color(colors.text.toULong()).copy(alpha = 0.9f),
                            fontSize = 13.sp,
                            fontWeight = p21.real(tt2.y) as FontWeight
                        )
                    }
                }
            }
        }

        /**
         * SplashScreen for the Java composables (NavComposableLambda): a null modifier or a 0 logo
         * takes the default.
         */
        @JvmStatic
        fun SplashScreen(modifier: Modifier?, logoRes: Int, versionName: String?, composer: p21, changed: Int) {
            AppHelpers.compose(composer) {
                SplashScreen(modifier ?: Modifier, if (logoRes == 0) R.drawable.splash_logo else logoRes, versionName)
            }
        }

        fun mergeCollections(
            source1: Collection<Any?>?,
            source2: Collection<Any?>
        ): Collection<Any?>? {
            // An empty source2 returns source1 as given, null included; a null source1 returns
            // source2 itself, not a copy.
            if (source2.isEmpty()) return source1
            if (source1 == null) return source2

            // Merge while preserving order
            @Suppress("UNCHECKED_CAST")
            val merged: MutableCollection<Any?> = when (source1) {
                is LinkedHashSet<*> -> source1 as LinkedHashSet<Any?>
                else -> LinkedHashSet(source1)
            }
            // A LinkedHashSet source1 is added to in place and returned, so the caller's set
            // changes; any other collection is copied first. Duplicates are dropped and first-seen
            // order is kept: [a, b] merged with [b, c] gives [a, b, c].
            merged.addAll(source2)
            return merged
        }

        fun syncIcon(): ImageVector {
            // Builds the icon once; every later call returns the cached value.
            cachedSyncIcon?.let { return it }

            // A 24 by 24 viewport at 24 dp, so path coordinates map one to one to dp.
            return ImageVector.Builder(
                name = "Outlined.Sync",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            ).apply {
                val fill = SolidColor(Color.Black)
                val u = PathShortcuts.moveThenLine(12.0f, 4.0f, 12.0f, 1.0f).apply {
                    lineTo(8.0f, 5.0f)
                    lineToRelative(4.0f, 4.0f)
                    lineTo(12.0f, 6.0f)
                    curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f)
                    curveToRelative(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f)
                    lineToRelative(1.46f, 1.46f)
                    curveTo(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f)
                    curveToRelative(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f)
                    close()
                    moveTo(12.0f, 18.0f)
                    curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                    curveToRelative(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f)
                    lineTo(5.24f, 7.74f)
                    curveTo(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f)
                    curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f)
                    verticalLineToRelative(3.0f)
                    lineToRelative(4.0f, -4.0f)
                    lineToRelative(-4.0f, -4.0f)
                    verticalLineToRelative(3.0f)
                    close()
                }
                addPath(u.nodes, fill = fill)
            }.build().also { cachedSyncIcon = it }
        }

        /**
         * Takes the 5 bits starting at bit shift, so the result is always in 0..31 and wraps
         * rather than saturates. Value 1000 with shift 5 gives 31, and 31 and 31 gives 31. Value
         * 2048 with shift 5 gives 64, and 64 and 31 gives 0.
         */
        fun clampHigh(
            value: Int,
            shift: Int
        ): Int {
            // Shift right, then keep only lowest 5 bits
            return (value shr shift) and 0x1F
        }

        fun startWithTimeout(
            coroutine: TimeoutCoroutine<Any?, Any?>,
            block: suspend CoroutineScope.() -> Any?
        ): Any? {
            // Arms the timer on the Delay found in the caller's context, with the coroutine as the
            // task, so a firing timer cancels the coroutine with a TimeoutCancellationException.
            // disposeOnCompletion removes the timer once the coroutine completes.
            val handle = coroutine.uCont.context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
            coroutine.disposeOnCompletion(handle)
            // The block starts on the current thread without dispatch, with the coroutine as both
            // its receiver and its completion. Any exception it throws synchronously is wrapped as
            // CompletedExceptionally, so it takes the same completion path as a result.
            val result: Any? = try {
                if (block !is BaseContinuationImpl) {
                    block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (block as (Any?, Any?) -> Any?).invoke(coroutine, coroutine)
                }
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            // If the block suspended, the coroutine later resumes the caller's continuation
            // itself.
            if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            val state = coroutine.makeCompletingOnce(result)
            // Children that are still running keep the coroutine open, so the caller suspends too.
            if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
            if (state is CompletedExceptionally) {
                val cause = state.cause
                // Only a timeout raised by this coroutine itself is swallowed here
                if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
                // When the failure is this coroutine's own timeout, the block's result wins: its
                // exception is rethrown, otherwise its value is returned even though the timer
                // fired.
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
            // unboxState unwraps a successful completion state to the plain value.
            return state.unboxState()
        }

        suspend fun runWithTimeoutOrNull(
            timeout: Long,
            block: suspend CoroutineScope.() -> Any?
        ): Any? {
            // A zero or negative timeout returns null without running the block.
            if (timeout <= 0L) return null

            var coroutine: TimeoutCoroutine<Any?, Any?>? = null
            try {
                // The TimeoutCoroutine wraps the caller's continuation uCont; the lambda returns
                // either the immediate result or COROUTINE_SUSPENDED.
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val timeoutCoroutine = TimeoutCoroutine<Any?, Any?>(timeout, uCont)
                    coroutine = timeoutCoroutine
                    startWithTimeout(timeoutCoroutine, block)
                }
            } catch (e: TimeoutCancellationException) {
                // Only this call's own timeout becomes null. Example: an outer 100 ms call wraps
                // an inner 1000 ms call. When the outer timer fires, the inner catch sees a
                // different coroutine and rethrows, and the outer catch returns null.
                if (e.coroutine !== coroutine) throw e
                return null
            }
        }
    }
}
