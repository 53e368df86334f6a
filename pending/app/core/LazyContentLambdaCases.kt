package app.core

import android.content.Context
import android.opengl.GLSurfaceView

// Cases of LazyContentLambda that no caller builds (LazyContentLambda is made only with case 3,
// ScreenBinder's settings actions, and case 5, ProfileEditContent's list), moved here from
// LazyContentLambda.kt with the constructors of 0 and 1; then case 5 with its constructor, whose
// caller (ProfileEditContent) stays in pending/. They read lazy-grid, box-layout and video
// sink pieces that the first commit does not hold (GridItemScope, PlacementContext, SinkSetupTask,
// ...), so this file stays out of the build (pending/).

/** The moved constructors and `when` branches of LazyContentLambda.invoke. */
class LazyContentLambdaCases(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val caseIndex: Int
) : UnaryFunction {

    // Grid of items with their progress
    constructor(
        items: List<*>,
        pluginConfig: PluginConfig,
        progress: List<*>,
        onItemFocused: BinaryFunction,
        onItemClick: Callback,
        onItemAction: Callback
    ) : this(items, progress, pluginConfig, onItemFocused, onItemClick, onItemAction, 0)

    // Placement of the children of a box layout
    constructor(
        placeables: Array<PlaceableSize>,
        measurables: List<*>,
        measureScope: LayoutMeasureScope,
        boxWidth: LoadCounter,
        boxHeight: LoadCounter,
        boxPolicy: BoxPolicy
    ) : this(measurables, placeables, measureScope, boxWidth, boxHeight, boxPolicy, 1)

    // Lazy list with an optional "clear all" footer
    constructor(
        items: List<*>,
        onClearAll: Callback?,
        focusTarget: FocusTarget,
        onItemSelected: UnaryFunction,
        itemAction: ItemAction,
        colors: ColorTokens
    ) : this(items, focusTarget, onItemSelected, itemAction, onClearAll, colors, 5)

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val items = first as List<*>
                // The grid constructor stores progress in second and pluginConfig in third, which
                // is the reverse of its parameter order, so these casts must stay in step with
                // that constructor.
                val pluginConfig = third as PluginConfig
                val progress = second as List<*>
                val onItemFocused = fourth as BinaryFunction
                val onItemClick = fifth as Callback
                val onItemAction = sixth as Callback
                val scope = input as GridItemScope
                val count = items.size
                val contentType = ContentTypeLambda(0, items)
                val content = GridItemContentLambda(items, pluginConfig, progress, onItemFocused, onItemClick, items, onItemAction)
                // No key selector is passed here, unlike the list cases. One cell is produced for
                // each entry of items.
                scope.items(count, null, contentType, ComposableBlock(true, 1229287273, content))
            }
            1 -> {
                val placeables = second as Array<PlaceableSize>
                val measurables = first as List<*>
                val measureScope = third as LayoutMeasureScope
                val boxWidth = fourth as LoadCounter
                val boxHeight = fifth as LoadCounter
                val boxPolicy = sixth as BoxPolicy
                val placementScope = input as PlacementContext
                // index pairs each placeable with the measurable at the same position, so
                // measurables needs at least as many entries as placeables or the lookup throws.
                var index = 0
                for (placeable in placeables) {
                    BoxMeasurePolicies.placeInBox(
                        placementScope,
                        placeable,
                        measurables[index] as MeasuredChild,
                        measureScope.layoutDirection,
                        boxWidth.value,
                        boxHeight.value,
                        boxPolicy.alignment
                    )
                    index++
                }
                return UnitValue.INSTANCE
            }
            2 -> {
                val context = first as Context
                val sinkAttached = second as StateValue
                val playerViewModel = third as PlayerViewModel
                val firstSetupState = fourth as StateValue
                val secondSetupState = fifth as StateValue
                val thirdSetupState = sixth as StateValue
                val view: GLSurfaceView = input as VideoGlSurfaceView
                // The flag is set on the calling thread before the setup is queued, so it already
                // reads true while the setup is still waiting for the GL thread.
                sinkAttached.value = true
                val setupTask = SinkSetupTask(context, playerViewModel, view, sinkAttached, firstSetupState, secondSetupState, thirdSetupState, 1)
                // The setup runs on the GL thread of the view
                view.queueEvent(ContextRunnable(25, context, setupTask))
            }
            4 -> {
                val items = first as List<*>
                val primaryText = second as String
                val secondaryText = third as String
                val tertiaryText = fourth as String
                val onItemSelected = fifth as UnaryFunction
                val itemAction = sixth as ItemAction
                val scope = input as ListItemScope
                // The header is added before the items so it sits above them in the list.
                val header = HeaderItemLambda(primaryText, secondaryText, tertiaryText, onItemSelected, itemAction, items)
                ListItemScope.item(scope, null, ComposableBlock(true, -1197788581, header), 3)
                val keySelector = KeySelectorLambda(28, 0.toByte())
                val count = items.size
                val key = ItemFactoryLambda(13, keySelector, items)
                val contentType = ContentTypeLambda(15, items)
                val content = ListItemContentLambda(items, tertiaryText, onItemSelected, items, 1)
                scope.items(count, key, contentType, ComposableBlock(true, -1091073711, content))
            }
            5 -> {
                val items = first as List<*>
                // The clear-all callback is stored in fifth and focusTarget in second, not in the
                // constructor's parameter order, so these casts must match that layout.
                val onClearAll = fifth as Callback?
                val focusTarget = second as FocusTarget
                val onItemSelected = third as UnaryFunction
                val itemAction = fourth as ItemAction
                val colors = sixth as ColorTokens
                val scope = input as ListItemScope
                val keySelector = KeySelectorLambda(29, 0.toByte())
                val count = items.size
                val key = ItemFactoryLambda(14, keySelector, items)
                val contentType = ContentTypeLambda(16, items)
                val content = ProgressItemContentLambda(items, focusTarget, onItemSelected, itemAction, items, onClearAll)
                scope.items(count, key, contentType, ComposableBlock(true, -1091073711, content))
                // The footer is added only when a clear-all callback exists, and it is added after
                // the items so it comes last.
                if (onClearAll != null) {
                    val footer = FooterItemLambda(6, colors, onClearAll)
                    ListItemScope.item(scope, null, ComposableBlock(true, 493263212, footer), 3)
                }
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException()
        }
        return UnitValue.INSTANCE
    }
}
