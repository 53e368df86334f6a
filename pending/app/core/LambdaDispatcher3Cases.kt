package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.cyritix.player.R

import java.io.IOException

// Kinds of LambdaDispatcher3 that no caller builds (callers build only 4, CategoryView; 8, ChannelSearchDialog;
// 15, PickerDialog), moved here word for word from LambdaDispatcher3.kt with the constructor only kind 14
// uses: copies of Compose internals (border cache draw, text handles, lazy grid/list scroll and measure,
// semantics) and other callbacks; kinds 5-7, 18-21 (the id of a picked channel, movie or series handed to
// a SelectCallback) and 27 stand there again. They read names the build does not declare (CallbackNode,
// CursorHandleState, BorderNode, CacheScope, GridScrollState, EditCommand, ...). This file stays out of
// the build (pending/).
class LambdaDispatcher3Cases(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Binds the owner to kind 14, the edit-command formatter; the marker argument is not used.
     */
    constructor(owner: EditCommand, mk: CtorMarker?) : this(owner, 14)

    override fun invoke(p1: Any?): Any? {

        // Any kind outside 0..28, negative ones included, falls to the grid drag branch at the
        // end.
        when (kind) {
            0 -> {
                val w: CallbackNode = owner as CallbackNode
                val sp: CallbackInput = p1 as CallbackInput
                val localValue = LocalReader.currentValueOf(w, AndroidCompositionLocals_androidKt.b)
                w.callback.invoke(sp, localValue)
                return Unit
            }

            1 -> {
                val w: CursorHandleState = owner as CursorHandleState
                val textPainter: SemanticsReceiver = p1 as SemanticsReceiver
                val textRange = HandleInfoKeys.INFO_KEY
                val position: Long = w.position()
                val affinity: HandleAnchor = HandleAnchor.Middle
                val anchor: HandleKind = HandleKind.Cursor
                val leadingAffinity: HandleInfo = HandleInfo(anchor, position, affinity, true)
                textPainter.set(textRange, leadingAffinity)
                return Unit
            }

            2 -> {
                val w: EffectHolder = owner as EffectHolder
                p1 as DisposableScope
                return DisposeAction(w, 6)
            }

            3 -> {
                val w: BorderNode = owner as BorderNode
                val ja: CacheScope = p1 as CacheScope
                val kr: DrawOutcome

                // Draws a border only when the stroke width in pixels is non-negative and the size
                // has a positive shorter side; otherwise the fallback draw of kind 4 is used.
                if (ja.density() * w.width >= 0f && SizeMath.minDimension(ja.params.size()) > 0f) {
                    // A zero width still draws a 1px line; any other width is rounded up to whole
                    // pixels, e.g. 1.5 at density 2.5 is 3.75, so 4.
                    val n: Float = if (DpMath.same(w.width, 0f)) 1.0f else Math.ceil((ja.density() * w.width).toDouble()).toFloat()
                    // Caps the stroke at half the shorter side, rounded up; for a 10x6 size the
                    // cap is 3, so a 4px stroke becomes 3.
                    val roundedCornerPx: Float = Math.min(n, Math.ceil((SizeMath.minDimension(ja.params.size()) / 2f).toDouble()).toFloat())
                    // Half the stroke, used as the inset where a stroke centered on an edge must
                    // stay inside the bounds.
                    val f: Float = roundedCornerPx / 2f

                    // Packs f as both x (high 32 bits) and y (low 32 bits) of one offset.
                    val topLeftValue: Long = (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f).toLong() and 0xFFFFFFFFL)

                    // Size longs carry width in the high 32 bits and height in the low 32 bits as
                    // raw float bits.
                    val width: Float = java.lang.Float.intBitsToFloat((ja.params.size() shr 32).toInt()) - roundedCornerPx
                    val height: Float = java.lang.Float.intBitsToFloat((ja.params.size() and 0xFFFFFFFFL).toInt()) - roundedCornerPx

                    val bottomRight: Long = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 0xFFFFFFFFL)

                    val strokeWidth: Float = roundedCornerPx * 2f
                    // True when twice the stroke is wider than the shorter side, e.g. a 3px stroke
                    // on a side of 5; the border is then drawn as a filled shape instead of a
                    // stroke.
                    val z: Boolean = strokeWidth > SizeMath.minDimension(ja.params.size())

                    val outline: ShapeOutline = w.shape.createOutline(ja.params.size(), ja.params.getLayoutDirection(), ja)

                    when (outline) {
                        is GenericOutline -> {
                            val fxe: PaintBrush = w.brush
                            val outlinePath: ShapePath = outline.path
                            // At that width the whole outline path is drawn through kind 1 of
                            // PathBorderDraw instead of the offscreen bitmap.
                            if (z) {
                                kr = ja.onDraw(PathBorderDraw(1, outline, fxe))
                            } else {
                                val bitmapConfig: Int
                                val tintFilter: TintFilter?
                                if (fxe is SolidBrush) {
                                    val opaqueColor: Long = ColorUtil.withAlpha(1.0f, fxe.color)
                                    tintFilter = TintFilter(5, opaqueColor)
                                    bitmapConfig = 1
                                } else {
                                    tintFilter = null
                                    bitmapConfig = 0
                                }
                                val pathBounds: Bounds = outlinePath.bounds()
                                val top: Float = pathBounds.top
                                val left: Float = pathBounds.left
                                // The cache, its path, bitmap, canvas and draw scope are created
                                // once and reused by later draws of this node.
                                if (w.cache == null) {
                                    w.cache = BorderCache()
                                }
                                val borderCache: BorderCache = w.cache!!
                                var clipPath: ShapePath? = borderCache.path
                                if (clipPath == null) {
                                    clipPath = ShapePaths.create()
                                    borderCache.path = clipPath
                                }
                                // Cleared before each rebuild so shapes from an earlier draw are
                                // not kept.
                                clipPath.reset()
                                val rectLeft: Float = pathBounds.left
                                val rectBottom: Float = pathBounds.bottom
                                val rectRight: Float = pathBounds.right
                                val rectTop: Float = pathBounds.top
                                // NaN bounds are only reported; the rectangle is still set and
                                // added.
                                if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                    ShapePaths.reportError("Invalid rectangle, make sure no value is NaN")
                                }
                                if (clipPath.rect == null) {
                                    clipPath.rect = RectF()
                                }
                                val clipRect: RectF = clipPath.rect!!
                                clipRect.set(rectLeft, rectTop, rectRight, rectBottom)
                                val nativePath: Path = clipPath.nativePath
                                nativePath.addRect(clipPath.rect!!, Path.Direction.CCW)
                                // Combines the bounds rectangle with the outline path using
                                // operation 0.
                                clipPath.combine(clipPath, outlinePath, 0)
                                val bitmapHolder: Holder = Holder(0)
                                // Bitmap size is the bounds extent rounded up, e.g. bounds
                                // 0.5..10.2 give width 10; packed width high, height low.
                                val bitmapWidth: Int = Math.ceil((pathBounds.right - left).toDouble()).toFloat().toInt()
                                val bitmapSize: Long = (Math.ceil((pathBounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (bitmapWidth.toLong() shl 32)
                                val cache: BorderCache = w.cache!!
                                var image: BitmapImage? = cache.bitmap
                                var imageCanvas: BitmapCanvas? = cache.canvas
                                val currentConfig: BitmapConfig? = if (image != null) BitmapConfig(image.config()) else null
                                val configMatches: Int
                                // An existing bitmap with config 0 counts as matching whatever
                                // config is requested; any other existing config must equal the
                                // requested one.
                                if (currentConfig == null || currentConfig.value != 0) {
                                    val existingConfig: BitmapConfig? = if (image != null) BitmapConfig(image.config()) else null
                                    configMatches = if (existingConfig == null || bitmapConfig != existingConfig.value) 0 else 1
                                } else {
                                    configMatches = 1
                                }
                                // The cached bitmap is reused only when it is large enough and has a matching config.
                                var reuseBitmap = false
                                // The cached bitmap is kept only if the drawing size fits in both
                                // of its dimensions and the config matches; otherwise a new bitmap
                                // and canvas replace both cached ones.
                                if (image != null && imageCanvas != null) {
                                    val sizeWidth: Float = java.lang.Float.intBitsToFloat((ja.params.size() shr 32).toInt())
                                    val bitmap: Bitmap = image.bitmap
                                    if (!(sizeWidth > bitmap.width) && !(java.lang.Float.intBitsToFloat((ja.params.size() and 0xFFFFFFFFL).toInt()) > bitmap.height) && configMatches != 0) {
                                        reuseBitmap = true
                                    }
                                }
                                if (!reuseBitmap) {
                                    image = Factories.createImage((bitmapSize shr 32).toInt(), (bitmapSize and 0xFFFFFFFFL).toInt(), bitmapConfig)
                                    cache.bitmap = image
                                    imageCanvas = CanvasFactory.create(image)
                                    cache.canvas = imageCanvas
                                }
                                var drawScope: OffscreenDrawScope? = cache.drawScope
                                if (drawScope == null) {
                                    drawScope = OffscreenDrawScope()
                                    cache.drawScope = drawScope
                                }
                                val drawContext: DrawContextImpl = drawScope.drawContext
                                val drawParams: DrawParams = drawScope.params
                                val targetSize: Long = SizeConv.toSize(bitmapSize)
                                val scope: DrawingScope = drawScope
                                val layoutDirection = ja.params.getLayoutDirection()
                                // The draw scope's density, direction, canvas and size are saved
                                // here and restored after drawing, so the shared scope is left as
                                // it was found.
                                val previousDensity = drawParams.density
                                val previousLayoutDirection = drawParams.layoutDirection
                                val previousCanvas = drawParams.canvas
                                val previousSize: Long = drawParams.size
                                drawParams.density = ja
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = imageCanvas!!
                                drawParams.size = targetSize
                                imageCanvas.save()
                                // Covers the whole target area with ColorUtil.BASE_COLOR first,
                                // since a reused bitmap still holds content from the previous
                                // draw.
                                DrawingScope.drawRectDefault(0.0f, 58, ColorUtil.BASE_COLOR, targetSize, scope)
                                // Shifts drawing by minus the bounds origin so the path's top-left
                                // lands at the bitmap's origin; undone in the finally block.
                                val translateX: Float = -left
                                val translateY: Float = -top
                                (drawContext.transform as DrawTransform).translate(translateX, translateY)
                                try {
                                    // Strokes the outline at twice the clamped width, centered on
                                    // the path.
                                    DrawingScope.drawPathDefault(scope, outline.path, fxe, 0.0f, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52)
                                    val scopeWidth: Float = java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt())
                                    // Scales by (width + 1) / width around the center, e.g.
                                    // 101/100 for a 100px wide scope, so the clip path covers one
                                    // extra pixel across.
                                    val scaleX: Float = (scopeWidth + 1f) / java.lang.Float.intBitsToFloat((scope.size() shr 32).toInt())
                                    val scaleY: Float = (java.lang.Float.intBitsToFloat((scope.size() and 0xFFFFFFFFL).toInt()) + 1f) /
                                            java.lang.Float.intBitsToFloat((scope.size() and 0xFFFFFFFFL).toInt())
                                    val center: Long = scope.center()
                                    val savedSize: Long = drawContext.size()
                                    // The scale is undone and the drawing size restored in
                                    // finally, even if drawing the clip path throws.
                                    drawContext.canvas().save()
                                    try {
                                        (drawContext.transform as DrawTransform).scale(scaleX, scaleY, center)
                                        DrawingScope.drawPathDefault(scope, clipPath, fxe, 0.0f, null, 28)
                                    } finally {
                                        drawContext.canvas().restore()
                                        drawContext.setSize(savedSize)
                                    }
                                } finally {
                                    (drawContext.transform as DrawTransform).translate(-translateX, -translateY)
                                }
                                imageCanvas.restore()
                                drawParams.density = previousDensity
                                drawParams.layoutDirection = previousLayoutDirection
                                drawParams.canvas = previousCanvas
                                drawParams.size = previousSize
                                // Asks Android to prepare the finished bitmap for drawing before
                                // it is handed to the draw step.
                                image!!.bitmap.prepareToDraw()
                                bitmapHolder.value = image
                                kr = ja.onDraw(BitmapBorderDraw(pathBounds, bitmapHolder, bitmapSize, tintFilter, 0))
                            }
                        }

                        is RoundedOutline -> {
                            val fxe: PaintBrush = w.brush
                            val roundRect: RoundedRect = outline.roundRect
                            // A simple rounded rectangle is drawn directly with the precomputed
                            // inset, stroke and corner values; other rounded shapes build a path.
                            if (Extensions.isSimple(roundRect)) {
                                val cornerRadius: Long = roundRect.topLeftRadius
                                val strokeJoin: StrokeStyle = StrokeStyle(roundedCornerPx, 0.0f, 0, 0, 30)
                                kr = ja.onDraw(RoundBorderDraw(z, fxe, cornerRadius, f, roundedCornerPx, topLeftValue, bottomRight, strokeJoin))
                            } else {
                                if (w.cache == null) {
                                    w.cache = BorderCache()
                                }
                                val borderCache: BorderCache = w.cache!!

                                var roundPath: ShapePath? = borderCache.path
                                if (roundPath == null) {
                                    roundPath = ShapePaths.create()
                                    borderCache.path = roundPath
                                }

                                roundPath.reset()
                                ShapePath.addRoundRect(roundPath, roundRect)

                                // For a normal stroke an inner rounded rectangle, inset by the
                                // stroke with each corner radius shrunk by it, is combined with
                                // the outer shape using operation 0; a fill-wide stroke keeps the
                                // outer shape only.
                                if (!z) {
                                    val insetRectPath: ShapePath = ShapePaths.create()
                                    val right: Float = roundRect.width() - roundedCornerPx
                                    val bottom: Float = roundRect.height() - roundedCornerPx
                                    val topLeft: Long = CornerMath.shrink(roundedCornerPx, roundRect.topLeftRadius)
                                    val topRight: Long = CornerMath.shrink(roundedCornerPx, roundRect.topRightRadius)
                                    val bottomRight: Long = CornerMath.shrink(roundedCornerPx, roundRect.bottomRightRadius)
                                    val bottomLeft: Long = CornerMath.shrink(roundedCornerPx, roundRect.bottomLeftRadius)

                                    val insetRect: RoundedRect = RoundedRect(roundedCornerPx, roundedCornerPx, right, bottom, topLeft, topRight, bottomLeft, bottomRight)
                                    ShapePath.addRoundRect(insetRectPath, insetRect)

                                    roundPath.combine(roundPath, insetRectPath, 0)
                                }

                                kr = ja.onDraw(PathBorderDraw(0, roundPath, fxe))
                            }
                        }

                        is RectOutline -> {
                            val fxe: PaintBrush = w.brush
                            // A fill-wide stroke fills the whole size from the origin; otherwise a
                            // 4px stroke on 100x40 passes the offset (2,2) and the value (96,36).
                            val size: Long = if (z) 0L else topLeftValue
                            val dstSize: Long = if (z) ja.params.size() else bottomRight
                            val dstRadius = if (z) FillStyle.INSTANCE else StrokeStyle(roundedCornerPx, 0.0f, 0, 0, 30)
                            kr = ja.onDraw(RectBorderDraw(fxe, size, dstSize, dstRadius))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    kr = ja.onDraw(DrawLambda(4))
                }
                return kr
            }

            9 -> {
                val w: FlagHolder = owner as FlagHolder
                val loadState: TraversableNode = p1 as TraversableNode
                var z: Boolean
                // Once true, the flag stays true and the container is no longer checked.
                val isRefresh: Boolean = if (!w.value) (loadState as ScrollableContainer).isActive else true

                w.value = isRefresh

                z = isRefresh
                // Returns true only while the flag is false and the container is not active.
                return !z
            }

            10 -> {
                val w: ActionNode = owner as ActionNode
                p1 as InputEvent
                // A disabled node ignores the input event.
                if (w.enabled) {
                    w.onAction.invoke()
                }
                return Unit
            }

            11 -> {
                val w: DiskCache = owner as DiskCache
                // Every IOException only marks the cache as having errors; nothing is rethrown.
                p1 as IOException
                w.hasErrors = true
                return Unit
            }

            12 -> {
                val w: NoArgCallback = owner as NoArgCallback
                p1 as PointerChange
                w.invoke()
                return Unit
            }

            13 -> {
                val w: DragCallback = owner as DragCallback
                val change: PointerChange = p1 as PointerChange
                // Passes the horizontal component of the position change to the callback, then
                // consumes the change.
                val positionChange: Long = PointerMath.positionChange(change, false)
                val measuredX: Float = java.lang.Float.intBitsToFloat((positionChange shr 32).toInt())
                w.invoke(change, measuredX)
                change.consume()
                return Unit
            }

            14 -> {
                val w: EditCommand = this.owner as EditCommand
                val currentCommand: EditCommand = p1 as EditCommand
                // The owner's own command is marked with " > "; others get three spaces so the
                // lines align.
                val result: StringBuilder = TextUtil.builderWith(if (w === currentCommand) " > " else "   ")

                val commandDetails: String = when (currentCommand) {
                    is CommitTextCommand -> {
                        // Text commands show only the text length and cursor position, never the
                        // text itself.
                        val builder: StringBuilder = StringBuilder("CommitTextCommand(text.length=")
                        builder.append(currentCommand.content.text.length)
                        builder.append(", newCursorPosition=")
                        BuilderUtil.appendAndClose(builder, currentCommand.newCursorPosition, ')')
                    }

                    is SetComposingTextCommand -> {
                        val builder: StringBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                        builder.append(currentCommand.content.text.length)
                        builder.append(", newCursorPosition=")
                        BuilderUtil.appendAndClose(builder, currentCommand.newCursorPosition, ')')
                    }

                    is ComposingRegionCommand -> currentCommand.toString()
                    is DeleteTextCommand -> currentCommand.toString()
                    is DeleteCodePointsCommand -> currentCommand.toString()
                    is SelectionCommand -> currentCommand.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        val name: String? = currentCommand::class.simpleName
                        "Unknown EditCommand: ".plus(if (name == null) "{anonymous EditCommand}" else name)
                    }
                }

                return result.append(commandDetails).toString()
            }

            16 -> {
                val w: FontResolver = owner as FontResolver
                val mod: FontRequest = p1 as FontRequest
                val insetSources = mod.weight
                val insetSides: Int = mod.style
                val minWidth: Int = mod.synthesis
                val minHeight: Any? = mod.cacheKey
                // Resolves the same request with its first field set to null and returns only the
                // resolved value.
                return w.resolve(FontRequest(null, insetSources, insetSides, minWidth, minHeight)).value
            }

            17 -> {
                val w: MoviesViewModel = owner as MoviesViewModel
                val p0: Movie = p1 as Movie
                // Runs the work for this movie in a coroutine on the view model's scope.
                Factories.launch(Extensions.scopeOf(w), null, null, ViewModelTask(w, p0, null, 23), 3)
                return Unit
            }

            22 -> {
                val view: View = owner as View
                p1 as DisposableScope
                val context: Context = view.getContext()

                val activity: Activity? = context as? Activity
                // A context that is not an Activity gets a dispose action that needs no
                // controller.
                return if (activity == null) {
                    SimpleDisposeAction(2)
                } else {
                    val window: Window = activity.getWindow()
                    val arShowWindow: InsetsController = InsetsController(window, view)
                    val arInputManager: InsetsControllerImpl = arShowWindow.impl as InsetsControllerImpl

                    // Applies the hide and the behavior as soon as the effect starts; the returned
                    // dispose action receives the controller.
                    arInputManager.hide()
                    arInputManager.applyBehavior()

                    DisposeAction(arShowWindow, 9)
                }
            }

            23 -> {
                val w: LazyItemProvider = owner as LazyItemProvider
                return w.itemAt(p1 as Int)
            }

            24 -> {
                val scrollState: ListScrollState = owner as ListScrollState

                // The drag delta is negated before use, and the consumed amount is negated back on
                // return.
                var itemIndex: Float = -(p1 as Float)
                var itemOffset: Float = 0.0f

                // A drag toward an edge that cannot scroll further consumes nothing and returns
                // zero.
                if (!(itemIndex < 0.0f && !scrollState.canScrollBackward() || itemIndex > 0.0f && !scrollState.canScrollForward())) {
                    // A drag must start with less than half a pixel pending from the previous one.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    scrollState.pendingScroll = scrollState.pendingScroll + itemIndex
                    itemOffset = itemIndex

                    // Below half a pixel the delta is only accumulated; at or beyond it a
                    // whole-pixel shift of the current layout is tried, e.g. 2.7 pending rounds to
                    // 3.
                    if (Math.abs(scrollState.pendingScroll) > 0.5f) {
                        val pendingScrollDelta: Float = scrollState.pendingScroll
                        val roundedDelta: Int = MathUtil.roundToInt(pendingScrollDelta)

                        var currentItem: ListLayoutResult? = (scrollState.layoutState.value as ListLayoutResult).copyWithScroll(roundedDelta, !scrollState.lookahead)

                        // With an approach layout present, both layouts must accept the shift; if
                        // that one cannot, the fast path is abandoned.
                        if (currentItem != null && scrollState.approachLayout != null) {
                            val next: ListLayoutResult = scrollState.approachLayout!!
                            val nextItem: ListLayoutResult? = next.copyWithScroll(roundedDelta, true)
                            currentItem = if (nextItem != null) {
                                scrollState.approachLayout = nextItem
                                currentItem
                            } else {
                                null
                            }
                        }

                        if (currentItem != null) {
                            scrollState.applyLayout(currentItem, scrollState.lookahead, true)
                            scrollState.scrollSignal.value = Unit
                            scrollState.notifyScrolled(pendingScrollDelta - scrollState.pendingScroll, currentItem)
                        } else {
                            val dismissStateImpl: RemeasureHandle? = scrollState.remeasureHandle
                            if (dismissStateImpl != null) {
                                dismissStateImpl.requestRemeasure()
                            }
                            scrollState.notifyScrolled(pendingScrollDelta - scrollState.pendingScroll, scrollState.currentLayout())
                        }
                    }

                    // Any remainder beyond half a pixel is dropped and subtracted from the
                    // consumed amount.
                    if (!(Math.abs(scrollState.pendingScroll) <= 0.5f)) {
                        itemOffset = itemIndex - scrollState.pendingScroll
                        scrollState.pendingScroll = 0.0f
                    }
                }

                return -itemOffset
            }

            25 -> {
                val w: ScrollEffectHolder = owner as ScrollEffectHolder
                p1 as DisposableScope
                return DisposeAction(w, 10)
            }

            26 -> {
                val w: ItemEffectHolder = owner as ItemEffectHolder
                p1 as DisposableScope
                return DisposeAction(w, 12)
            }


            28 -> {
                val itemsProvider: GridItemsProvider = owner as GridItemsProvider
                val index: Int = p1 as Int
                return itemsProvider.itemFor(index, itemsProvider.scope)
            }

            else -> {
                // Same drag handling as kind 24 for the grid state, which also records that a drag
                // started.
                val w: GridScrollState = owner as GridScrollState
                var f: Float = -(p1 as Float)

                // A blocked direction consumes nothing and returns zero.
                if (f < 0f && !w.canScrollBackward() || f > 0f && !w.canScrollForward()) {
                    f = 0.0f
                } else {
                    if (!(Math.abs(w.pendingScroll) <= 0.5f)) {
                        Checks.fail("entered drag with non-zero pending scroll")
                    }
                    w.dragStarted = true
                    w.pendingScroll = w.pendingScroll + f

                    // A whole-pixel shift of the layout is tried only once half a pixel has
                    // accumulated.
                    if (Math.abs(w.pendingScroll) > 0.5f) {
                        val pendingScrollOffset: Float = w.pendingScroll
                        val roundedOffset: Int = Math.round(pendingScrollOffset)

                        var currentSection: GridLayoutResult? = (w.layoutState.value as GridLayoutResult).copyWithScroll(roundedOffset, !w.lookahead)

                        if (currentSection != null && w.approachLayout != null) {
                            val next: GridLayoutResult = w.approachLayout!!
                            val nextSection: GridLayoutResult? = next.copyWithScroll(roundedOffset, true)
                            currentSection = if (nextSection != null) {
                                w.approachLayout = nextSection
                                currentSection
                            } else {
                                null
                            }
                        }

                        if (currentSection != null) {
                            val isForward: Boolean = w.lookahead
                            w.applyLayout(currentSection, isForward, true)
                            w.scrollSignal.value = Unit
                            w.notifyScrolled(pendingScrollOffset - w.pendingScroll, currentSection)
                        } else {
                            val dismissStateImpl: RemeasureHandle? = w.remeasureHandle
                            if (dismissStateImpl != null) {
                                dismissStateImpl.requestRemeasure()
                            }
                            w.notifyScrolled(pendingScrollOffset - w.pendingScroll, w.currentLayout())
                        }
                    }

                    // An unapplied remainder is dropped and taken off the consumed amount.
                    if (!(Math.abs(w.pendingScroll) <= 0.5f)) {
                        f -= w.pendingScroll
                        w.pendingScroll = 0.0f
                    }
                }

                return -f
            }
        }
    }
}
