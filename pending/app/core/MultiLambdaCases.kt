package app.core

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.Switch
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyritix.player.license.ui.LicenseActivationFragment
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

// Types of MultiLambda that no caller builds (callers build only 6, PluginSettingsView; 9, ProfileListItemContent;
// 11, CollectorHandler; 29, PickerDialog, the fall-through branch; 28, FavoritesSectionContent's text-field
// scroller), moved here word for word from MultiLambda.kt with the three-argument
// constructor nobody calls. AdminRoutes writes the /api routes of types 23 and 4 itself. Types 2, 4, 10, 12 (the quick menu's rows), 23 and 28
// stand in MultiLambda.kt again. The rest read names the build does not declare (Predicate,
// Cache, GeneratedDescriptor, PrefetchCollector, Recomposer, ...) or a private getViewModel()
// of LicenseActivationFragment. This file stays out of the build (pending/).
class MultiLambdaCases(val target: Any?, val type: Int) : Function1<Any?, Any?>
{
    // The last argument is not kept.
    constructor(type: Int, target: Any?, extra: Any?) : this(target, type)

    override fun invoke(arg: Any?): Any? = when (type) {
        0 -> {
            // A null predicate accepts every argument.
            val predicate = target as Predicate?
            if (predicate != null) predicate.test(arg) else true
        }
        1 -> {
            val fragment = target as LicenseActivationFragment
            val code = arg as String
            fragment.getViewModel().onCodeChanged(code)
            fragment.getViewModel().submitCode()
            Unit
        }
        3 -> {
            (target as Cache).update(null)
            Unit
        }
        5 -> {
            val descriptor = target as GeneratedDescriptor
            val index = arg as Int
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptor(index).type
        }
        7 -> {
            val serializer = target as PolymorphicTypeSerializer
            val builder = arg as DescriptorBuilder
            // The descriptor always has two elements in this order, "type" then "value"; the
            // value's serial name embeds the base class simple name, as in Polymorphic<Foo>.
            builder.element("type", StringTypeSerializer.descriptor)
            builder.element(
                "value",
                buildDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", ContextualKind)
            )
            Unit
        }
        8 -> {
            val collector = target as PrefetchCollector
            val node = arg as TraversalNode
            // Any node that is not a TraversablePrefetchStateNode throws here. The list is created
            // on the first match, and the subtree below a match is skipped.
            val state = (node as TraversablePrefetchStateNode).prefetchState
            var states = collector.states
            if (states != null) {
                states.add(state)
            } else {
                states = mutableListOf(state)
            }
            collector.states = states
            TraversalResult.SkipSubtreeAndContinueTraversal
        }
        13 -> {
            (target as ValueSink).push(arg)
            Unit
        }
        14 -> {
            val recomposer = target as Recomposer
            val throwable = arg as Throwable?
            val cause = CancellationException("Recomposer effect job completed", throwable)
            // With a runner job, shutdown completes only after that job finishes, with both
            // causes; without one, the cause is stored and the state goes straight to ShutDown.
            synchronized(recomposer.stateLock) {
                val runnerJob = recomposer.runnerJob
                if (runnerJob != null) {
                    recomposer.state.value = RecomposerState.ShuttingDown
                    runnerJob.cancel(cause)
                    recomposer.pendingWork = null
                    runnerJob.invokeOnCompletion { runnerCause -> recomposer.finishShutdown(throwable, runnerCause) }
                } else {
                    recomposer.closeCause = cause
                    recomposer.state.value = RecomposerState.ShutDown
                }
            }
            Unit
        }
        15 -> {
            (target as ChannelEmitter).accept(arg as ChannelEvent)
            Unit
        }
        16 -> {
            val filter = (target as ChannelEmitterHolder).filter
            // A null filter accepts every argument.
            if (filter != null) filter.test(arg) else true
        }
        17 -> {
            val holder = target as UiScaleHolder
            val delta = arg as Float
            val current = holder.scrollValue
            // The accumulator carries the fraction lost by rounding to whole steps. Current 10,
            // delta 0.4 leaves 10 with 0.4 carried; a further 0.3 gives 10.7, moves to 11 and
            // carries -0.3.
            val absolute = current.intValue + delta + holder.accumulator
            // coerceIn throws IllegalArgumentException if maxValue is negative.
            val clamped = absolute.coerceIn(0.0f, holder.maxValue.intValue.toFloat())
            val changed = absolute != clamped
            val consumed = clamped - current.intValue
            val round = Math.round(consumed)
            current.intValue = current.intValue + round
            holder.accumulator = consumed - round
            // When clamping occurred only the consumed amount, carried fraction included, is
            // reported; otherwise the whole delta is.
            if (changed) consumed else delta
        }
        18 -> {
            val node = (target as SimpleStateHolder).node
            node.anchorInfo = arg as PlayerConfig
            // A new animation starts only if layout info is available and the offset is not
            // already near an anchor; isAnimating is cleared on every path.
            if (node.isAnimating) {
                val layoutInfo = node.updateValuesFromLayoutInfo()
                if (layoutInfo != null && !node.isNearAnchor(layoutInfo, node.offset)) {
                    node.hasAnchors = true
                    node.launchAnimation()
                }
            }
            node.isAnimating = false
            Unit
        }
        19 -> {
            val converter = target as OffsetConverter
            val offset = arg as PackedOffset
            PackedOffset(converter.convert(converter.fromSpace, offset.packedValue, converter.toSpace))
        }
        20 -> {
            val vm = target as DetailViewModel
            val i = arg as Int
            vm.elementNames[i] + ": " + vm.elementDescriptors[i].type
        }
        21 -> {
            val set = target as ObjectSet
            // Only FlaggedObject instances get flags 4 before being added; other values are added
            // unchanged.
            if (arg is FlaggedObject) arg.setFlags(4)
            set.add(arg)
            Unit
        }
        22 -> {
            val hub = target as NotificationHub
            synchronized(hub.lock) {
                // Both current and its owner must be set, or this throws. Entries are created once
                // and registered under the owner, then reused.
                val pending = hub.current!!
                val owner = pending.owner!!
                val level = pending.level
                var entries = pending.entries
                if (entries == null) {
                    entries = Entries()
                    pending.entries = entries
                    pending.registry.set(owner, entries)
                }
                pending.record(arg, level, owner, entries)
            }
            Unit
        }
        24 -> {
            val block = target as (Any?, Any?) -> Any?
            val converter = VectorConverters.floatConverter
            val entry = arg as FlowEntry
            block.invoke(entry.valueState.value, converter.fromVector.invoke(entry.velocity))
            Unit
        }
        25 -> {
            val drawable = target as Drawable
            val scope = arg as DrawingScope
            val canvas = scope.drawContext.canvas
            drawable.setBounds(
                0,
                0,
                Float.fromBits((scope.packedSize shr 32).toInt()).toInt(),
                Float.fromBits((scope.packedSize and 0xffffffffL).toInt()).toInt()
            )
            drawable.draw(canvas.toAndroidCanvas())
            Unit
        }
        26 -> {
            val receiver = target as Receiver
            (arg as (Any?) -> Any?).invoke(receiver)
            Unit
        }
        27 -> {
            val callback = target as MultiLambda
            val node = arg as TraversalNode
            // Any other node type throws IllegalStateException; every matching node returns true.
            if (node !is TextContextMenuDataNode) error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
            callback.invoke(node.menuData)
            true
        }
        else -> Unit
    }
}
