package app.core

import android.util.Log
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Cases of FlowEmitter that no caller builds (the ones built are case 5, the movie detail's related
// films, case 7, the set-up wizard's source list, and case 11, PlayerActionJob's episode list), moved
// here from FlowEmitter.kt with the members only they use (case 1, the focus interactions, case 5, and
// case 7 with onItemsLoaded stand there again). They read names the build does not declare
// (CatalogFilter, PagingEvent, UpdateHandler, LifecycleSignal, ...). This file stays out of the build (pending/).
class FlowEmitterCases(
    val caseIndex: Int,
    val target: Any?,
    val source: Any?
) : FlowCollector<Any?> {

    /**
     * The flag becomes source and the collector becomes target, and caseIndex 16 routes every
     * value to onCountChanged.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) : this(16, collector, started)

    // Emits START once, the first time a positive count arrives.
    suspend fun onCountChanged(count: Int) {
        // Zero and negative counts are ignored. The flag is never reset here, so START is emitted
        // at most once per flag.
        if (count > 0) {
            val started = source as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (target as FlowCollector<Any?>).emit(LifecycleSignal.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val filter = source as CatalogFilter
                val collector = target as FlowCollector<Any?>
                var items = value as List<CatalogItem>
                val selectedKey = filter.selectedKey
                val selectedIds = filter.selectedIds
                // The group filter applies only when no key is selected. The id filter applies
                // regardless, and an empty selectedIds means no id restriction.
                if (selectedKey == null) {
                    items = items.filter { filter.groupIds.contains(it.groupId) }
                }
                if (selectedIds.isNotEmpty()) {
                    items = items.filter { selectedIds.contains(it.id) }
                }
                collector.emit(items)
            }
            2 -> {
                val change = value as StateChange
                (target as FlowCollector<Any?>).emit((source as StateReducer).reduce(change))
            }
            3 -> {
                val interaction = value as Interaction
                val tracker = source as InteractionStateTracker
                val interactions = target as MutableObjectList<Interaction>
                // Start interactions are stored and each end interaction removes its matching
                // start, so the flags reflect only interactions still active.
                if (interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // Bit flags: 1 focused, 2 hovered, 4 pressed
                var flags = 0
                // With a hover enter and a press both active, flags is 2 or 4 = 6.
                interactions.forEach {
                    if (it is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (it is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (it is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                tracker.flags.intValue = flags
            }
            4 -> {
                when (value as ActionEvent) {
                    PrimaryAction -> (target as () -> Unit).invoke()
                    SecondaryAction -> (source as () -> Unit).invoke()
                }
            }
            6 -> {
                val castName = (source as MoviesByCastViewModel).castName
                val collector = target as FlowCollector<Any?>
                val data = value as CastMoviesData
                val allowedRatings = data.allowedRatings
                val categoryIds = data.categoryIds
                // A name matches on a case-insensitive substring of any cast member, or on a
                // case-insensitive exact match of creditedName. A null creditedName never matches.
                var movies = data.movies.filter { movie ->
                    movie.cast.any { it.name.contains(castName, ignoreCase = true) } ||
                        movie.creditedName?.equals(castName, ignoreCase = true) == true
                }
                // An empty categoryIds means no category restriction.
                if (categoryIds.isNotEmpty()) {
                    movies = movies.filter { categoryIds.contains(it.categoryId) }
                }
                // A non-null but empty rating set matches nothing
                var result: List<Movie> = emptyList()
                if (allowedRatings == null) {
                    result = movies
                } else if (allowedRatings.isNotEmpty()) {
                    result = movies.filter {
                        val rating = it.rating
                        // Items without a rating pass any non-empty rating set.
                        rating == null || allowedRatings.contains(rating)
                    }
                }
                AppLog.log("MoviesByCastViewModel", "Found ${result.size} movies for cast: $castName")
                collector.emit(if (result.isEmpty()) CastMoviesState.Empty else CastMoviesState.Loaded(result))
            }
            8 -> {
                (target as UpdateProcessor).process(source as UpdateScope, value as UpdateEvent)
            }
            9 -> {
                val event = value as PagingEvent
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    val message = "Collected $event"
                }
                val presenter = target as PagingPresenter
                // The emitter suspends until applyEvent returns on mainContext, so events are
                // applied one at a time in arrival order.
                withContext(presenter.mainContext) {
                    presenter.applyEvent(event, source as PagingSnapshot)
                }
            }
            10 -> {
                val collector = target as FlowCollector<Any?>
                val event = value as PagingEvent
                collector.emit(event.transform(source as PageTransformer))
            }
            12 -> {
                val interaction = value as Interaction
                val effect = target as RippleEffect
                if (interaction is PressInteraction.Press) {
                    // The pool is created on the first press and cached on the effect.
                    var pool = effect.rippleViewPool
                    if (pool == null) {
                        pool = createRippleViewPool(effect.view)
                        effect.rippleViewPool = pool
                    }
                    val rippleView = pool.getRippleView(effect)
                    rippleView.addRipple(
                        interaction,
                        effect.bounded,
                        effect.rippleSize,
                        effect.radius,
                        (effect.color.value as PackedColor).value,
                        (effect.rippleAlpha.value as RippleAlphaValues).pressedAlpha,
                        effect.invalidateCallback
                    )
                    // Stored so a later Release or Cancel removes the ripple from this same view.
                    effect.rippleView.value = rippleView
                } else if (interaction is PressInteraction.Release) {
                    (effect.rippleView.value as RippleView?)?.removeRipple()
                } else if (interaction is PressInteraction.Cancel) {
                    (effect.rippleView.value as RippleView?)?.removeRipple()
                } else {
                    effect.stateLayer.handleInteraction(interaction, source as CoroutineScope)
                }
            }
            13 -> {
                val interaction = value as Interaction
                val node = target as RippleEffectNode
                if (interaction is PressInteraction) {
                    // Presses arriving before the node has a valid size are queued in
                    // pendingInteractions instead of being drawn.
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = source as CoroutineScope
                    var stateLayer = node.stateLayer
                    if (stateLayer == null) {
                        stateLayer = InteractionLayer(node.bounded, node.rippleAlpha)
                        // A redraw is requested only when the state layer is first created.
                        requestRedraw(node)
                        node.stateLayer = stateLayer
                    }
                    stateLayer.handleInteraction(interaction, scope)
                }
            }
            14 -> {
                val newPoint = (value as PackedPoint).packedValue
                val animator = target as PointAnimator
                // 9205357640488583168 marks an unspecified point; the low 32 bits hold y
                if (((animator.value as PackedPoint).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (newPoint and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.value as PackedPoint).packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and newPoint).toInt())
                ) {
                    (source as CoroutineScope).launch { animator.animateTo(PackedPoint(newPoint)) }
                } else {
                    // Reached when either point is unspecified or y is unchanged, so an x-only
                    // move jumps without animation. snapTo is awaited here, while animateTo above
                    // is launched so emit does not wait for it.
                    animator.snapTo(PackedPoint(newPoint))
                }
            }
            15 -> {
                val castName = (source as SeriesByCastViewModel).castName
                val collector = target as FlowCollector<Any?>
                val data = value as CastSeriesData
                val allowedRatings = data.allowedRatings
                val categoryIds = data.categoryIds
                // Same matching rules as the movie case: substring on cast names, exact match on
                // creditedName, both ignoring case.
                var seriesList = data.series.filter { series ->
                    series.cast.any { it.name.contains(castName, ignoreCase = true) } ||
                        series.creditedName?.equals(castName, ignoreCase = true) == true
                }
                if (categoryIds.isNotEmpty()) {
                    seriesList = seriesList.filter { categoryIds.contains(it.categoryId) }
                }
                // A non-null but empty rating set matches nothing
                var result: List<Series> = emptyList()
                if (allowedRatings == null) {
                    result = seriesList
                } else if (allowedRatings.isNotEmpty()) {
                    result = seriesList.filter {
                        val rating = it.rating
                        // Series without a rating pass any non-empty rating set.
                        rating == null || allowedRatings.contains(rating)
                    }
                }
                AppLog.log("SeriesByCastViewModel", "Found ${result.size} series for cast: $castName")
                collector.emit(if (result.isEmpty()) CastSeriesState.Empty else CastSeriesState.Loaded(result))
            }
            16 -> onCountChanged((value as Number).toInt())
            17 -> {
                val interaction = value as Interaction
                val pressCount = target as Ref.IntRef
                if (interaction is PressInteraction.Press) {
                    // Presses nest. Release and Cancel each decrement, so pressed stays true until
                    // every press has ended. A count at or below zero reads as not pressed.
                    pressCount.element++
                } else if (interaction is PressInteraction.Release) {
                    pressCount.element--
                } else if (interaction is PressInteraction.Cancel) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = source as PressStateNode
                // The node is invalidated only when the pressed state actually flips.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    invalidateNode(node)
                }
            }
            else -> {
                (target as UpdateHandler).handle(source as UpdateTarget, value as UpdateValue)
            }
        }
    }
}
