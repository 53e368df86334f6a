/*
 * Packs many small one-argument callbacks into a single Function1 class, with kind choosing which
 * body invoke runs on the untyped argument. The bodies cover Ktor server setup (content
 * negotiation, CORS, status pages), network-interface filtering, night-mode detection, text-cursor
 * range lookups, link styling, and halving or passing through integers. Some kinds build further
 * instances, as kind 2 nests kind 6 and kind 3 nests kind 5. Each body casts its argument to the
 * type it expects, so the wrong type throws ClassCastException, and any kind not listed falls to
 * the Float branch.
 */
package app.core

import android.content.res.Configuration
import android.content.res.Resources
import com.google.gson.GsonBuilder
import io.ktor.http.HttpMethod
import io.ktor.serialization.gson.gson
import io.ktor.server.application.ApplicationCall
import io.ktor.server.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.server.plugins.cors.CORSConfig
import io.ktor.server.plugins.statuspages.StatusPagesConfig
import java.net.NetworkInterface
import java.util.Objects
import com.google.gson.FormattingStyle as JsonStyle
import com.google.gson.GsonBuilder as JsonConfigBuilder

class LambdaDispatcher(
    val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val iface = param as NetworkInterface
                // Acts as a predicate: it is true only for interfaces that are up and not
                // loopback.
                return iface.isUp && !iface.isLoopback
            }
            1 -> {
                val iface = param as NetworkInterface
                val inetAddresses = iface.inetAddresses
                // asSequence over the Enumeration yields the addresses lazily as the sequence is
                // walked.
                return inetAddresses.asSequence()
            }
            2 -> {
                val contentNegotiation = param as ContentNegotiationConfig
                // A new kind 6 instance is cast to the receiver-lambda type, which at runtime is
                // the same Function1, so the GsonBuilder arrives as its param.
                contentNegotiation.gson(block = LambdaDispatcher(6) as GsonBuilder.() -> Unit)
                return Unit
            }
            3 -> {
                val cors = param as CORSConfig
                // Only the server's own page (same origin) may call it; other origins are refused
                cors.allowSameOrigin = true
                cors.allowHeaders(LambdaDispatcher(5) as (String) -> Boolean)
                cors.allowMethod(HttpMethod.Get)
                cors.allowMethod(HttpMethod.Post)
                cors.allowMethod(HttpMethod.Put)
                cors.allowMethod(HttpMethod.Delete)
                cors.allowMethod(HttpMethod.Options)
                // Lets requests carry content types outside the simple CORS set, such as
                // application/json.
                cors.allowNonSimpleContentTypes = true
                return Unit
            }
            4 -> {
                val statusPages = param as StatusPagesConfig
                // Registering the handler for Throwable routes every exception a call throws to
                // ServerErrorHandler.
                statusPages.exception(
                    Throwable::class,
                    ServerErrorHandler
                )
                return Unit
            }
            5 -> {
                val it = param as String
                // Every header is allowed
                return true
            }
            6 -> {
                val builder = param as JsonConfigBuilder
                // Pretty formatting makes Gson emit indented, multi-line JSON.
                val style = JsonStyle.PRETTY
                Objects.requireNonNull(style)
                builder.setFormattingStyle(style)
                return Unit
            }
            7 -> {
                val frameScope = param as AnimationFrameScope
                // The frame scope is ignored; this kind has no effect.
                return Unit
            }
            8 -> {
                val resources = param as Resources
                // Masking uiMode keeps only the night bits, so undefined or no night mode both
                // give false.
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                return currentNightMode == Configuration.UI_MODE_NIGHT_YES
            }
            9 -> {
                val controller = param as TextSelectionController
                val text = controller.buffer.text
                // The cursor is the low 32 bits of the packed selection Long.
                val cursor = (controller.selection and 0xffffffffL).toInt()
                // Offset of the character before the cursor, falling back to plain code points
                val lastWordStart = if (cursor > 0) {
                        val finder = TextOffsets.breakFinder()
                        if (finder == null) {
                            Character.offsetByCodePoints(text, cursor, -1)
                        } else {
                            val offset = finder.previousWordOffset(text, cursor - 1)
                            if (offset < 0) {
                                Character.offsetByCodePoints(text, cursor, -1)
                            } else {
                                offset
                            }
                        }
                    } else {
                        -1
                    }
                // lastWordStart is -1 only when the cursor is 0 or less; otherwise start counts
                // characters back, so cursor 12 and offset 7 give start 5.
                return if (lastWordStart != -1) {
                        RangeResult(start = (controller.selection and 0xffffffffL).toInt() - lastWordStart, end = 0)
                    } else {
                        null
                    }
            }
            10 -> {
                val controller = param as TextSelectionController
                val text = controller.buffer.text
                val cursor = (controller.selection and 0xffffffffL).toInt()
                // A result of -1 gives null; otherwise end counts characters forward, so cursor 4
                // and a word end of 9 give end 5.
                val nextWordEnd = TextOffsets.nextWordOffset(cursor, text)
                return if (nextWordEnd != -1) {
                        RangeResult(start = 0, end = nextWordEnd - (controller.selection and 0xffffffffL).toInt())
                    } else {
                        null
                    }
            }
            11 -> {
                val controller = param as TextSelectionController
                // A null offset makes invoke return null at once through the elvis; kinds 11 to 14
                // share this shape, putting the distance before the cursor in start or the
                // distance after it in end.
                val beforeSentenceStart = controller.previousSentenceOffset()?.toInt() ?: return null
                return RangeResult(
                    start = (controller.selection and 0xffffffffL).toInt() - beforeSentenceStart,
                    end = 0
                )
            }
            12 -> {
                val controller = param as TextSelectionController
                val nextSentenceEnd = controller.nextSentenceOffset()?.toInt() ?: return null
                return RangeResult(
                    start = 0,
                    end = nextSentenceEnd - (controller.selection and 0xffffffffL).toInt()
                )
            }
            13 -> {
                val controller = param as TextSelectionController
                val beforeParagraphStart = controller.previousParagraphOffset()?.toInt() ?: return null
                return RangeResult(
                    start = (controller.selection and 0xffffffffL).toInt() - beforeParagraphStart,
                    end = 0
                )
            }
            14 -> {
                val controller = param as TextSelectionController
                val nextParagraphEnd = controller.nextParagraphOffset()?.toInt() ?: return null
                return RangeResult(
                    start = 0,
                    end = nextParagraphEnd - (controller.selection and 0xffffffffL).toInt()
                )
            }
            15 -> {
                val list = param as List<*>
                // list[0] must be the Float decay and list[1] the Boolean that chooses vertical; a
                // list shorter than two throws IndexOutOfBoundsException.
                return AlphaWrapper(
                    orientation = if (list[1] as Boolean) {
                            Orientation.Vertical
                        } else {
                            Orientation.Horizontal
                        },
                    decay = list[0] as Float
                )
            }
            16 -> {
                val link = param as TextLinkHolder
                // The link stays alone when its value is not a LinkHolder, has no styles, or has
                // all four style slots null.
                if (link.value !is LinkHolder || (link.value as LinkHolder)
                .styles() == null ||
                    (
                        (link.value as LinkHolder)
                    .styles()!!.first == null &&
                        (link.value as LinkHolder).styles()!!.second == null &&
                        (link.value as LinkHolder)
                    .styles()!!.third == null &&
                            (link.value as LinkHolder).styles()!!.fourth == null
                    )
                ) {
                    return listOf(link)
                }
                // Otherwise a copy that shares item and position is added, styled with the first
                // slot, or with a fresh SpanStyleHolder when only later slots are set.
                val styledLink = (link.value as LinkHolder).styles()?.first ?: SpanStyleHolder()
                return listOf(
                    link,
                    TextLinkHolder(
                        item = link.item,
                        position = link.position,
                        value = styledLink
                    )
                )
            }
            17 -> {
                val clip = param as AnimationHolder
                clip.set(AnimationKeys.loadPdf, Unit)
                return Unit
            }
            18 -> {
                val limit = param as Int
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; kinds 18
                // to 25 all do the same.
                return limit / 2
            }
            19 -> {
                val limit = param as Int
                return limit / 2
            }
            20 -> {
                val limit = param as Int
                return limit / 2
            }
            21 -> {
                val limit = param as Int
                return limit / 2
            }
            22 -> {
                val limit = param as Int
                return limit / 2
            }
            23 -> {
                val limit = param as Int
                return limit / 2
            }
            24 -> {
                val limit = param as Int
                return limit / 2
            }
            25 -> {
                val limit = param as Int
                return limit / 2
            }
            26 -> {
                val viewModel = param as PlaybackViewModel
                // The duration is captured before observeReads is given the view model's block, so
                // the comparison below detects a change made there.
                val oldTime = viewModel.duration
                ((ReadObservers.hub as LazyValue).value as NotificationHub)
                    .observeReads(viewModel, ReadObservers.onChanged, viewModel.block)
                if (oldTime != viewModel.duration) {
                    val newTime = viewModel.duration
                    val state = viewModel.progress
                    if (state != null) {
                        // Progress already past the new duration restarts playback; otherwise the
                        // existing state continues with the new duration.
                        if (state.elapsed > newTime) {
                            viewModel.restart()
                        } else {
                            state.duration = newTime
                            if (state.spec == null) {
                                // Without a spec, remaining is the unfinished share of the curve
                                // at 0 times the duration: a valueAt(0) of 0.25 with 2000 gives
                                // 1500.
                                state.remaining = DensityConverter.roundToLong((1.0 - state.curve.valueAt(0)) * viewModel.duration)
                            }
                        }
                    } else if (newTime != 0L) {
                        // With no progress yet, only a nonzero new duration starts playback.
                        viewModel.start()
                    }
                }
                return Unit
            }
            27 -> {
                val c = param as Callback
                c.invoke()
                return Unit
            }
            28 -> {
                val limit = param as Int
                // Returns the Int unchanged, unlike kinds 18 to 25.
                return limit
            }
            else -> {
                // Every kind not matched above, negative ones included, lands here and needs a
                // Float argument.
                val value = param as Float
                return AnimationValue(value)
            }
        }
    }
}
