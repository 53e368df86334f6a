package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.work.CoroutineWorker
import com.cyritix.player.CyriTixApplication
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.delay

// Kinds of ContinuationTask2 that no caller builds (every ContinuationTask2 is made with kind 1, 9, 16,
// 26 or 27), moved here from ContinuationTask2.kt. Kinds 18 and 21 came later: their only callers
// (DeferredActionTask's kind 20 and SuspendActionLambda's server branch) are themselves kinds that no
// caller builds; so did kinds 26 and 9, built only by AnimatedIndicatorNode.onAttach and
// DragOffsetNode.onAttach, nodes that nothing creates (kind 9 waits for a frame with the real
// withFrameMillis { }). Kinds 21 and 24 stand in ContinuationTask2.kt again. The rest read view
// models, nodes and helpers that the build does not declare (ViewModelHolder, ModelReader, FeatureViewModel, ...), so
// this file stays out of the build (pending/).
class ContinuationTask2Cases(
    private val kind: Int,
    private val payload: Any,
    private val index: Int = 0,
) {
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val vm = payload as ViewModelHolder
                val source = StateObservers.observe(ModelReader(vm, 1))
                val task = ModelTask(6, vm, null)
                FlowOps.mapLatestWith(source, LatestTransform(task, null)).collect(ViewModelCollector(vm, 0))
                Unit
            }
            2 -> {
                val worker = payload as CoroutineWorker
                // Catching Throwable means cancellation and errors are also passed to the future
                // instead of propagating from run().
                try {
                    val result = worker.doWork()
                    worker.future.set(result)
                } catch (e: Throwable) {
                    worker.future.setException(e)
                }
                Unit
            }
            3 -> {
                val started = LoadCounter(0)
                val updated = LoadCounter(0)
                val errors = LoadCounter(0)
                val vm = payload as SourceManagerViewModel
                // The three counters start at zero and are shared with the collector. The branch
                // returns only if the flow completes.
                vm.syncEvents.flow.collect(CountingCollector(started, updated, errors, vm, 2))
            }
            4 -> {
                val flow = payload as ContentFlow
                ContentFlowTasks.awaitTask(flow, null)
                Unit
            }
            5 -> {
                (payload as ConfigHolder).snapToIndex(index)
                Unit
            }
            6 -> {
                val target = (payload as ViewHolder).target as AnimatedValue
                AnimationOps.animateTowards(target, 0f, AnimationSpecs.create(1, 0.5f), true, null)
                Unit
            }
            7 -> {
                val owner = payload as FlowSuspendOwner
                val position = owner.scrollPosition
                // Pending item animations are dropped when the position really changes
                if (position.index.current() != index || position.offset.current() != 0) {
                    val animations = owner.itemAnimations
                    animations.releaseAll()
                    animations.keyMap = null
                }
                // Moves to the captured index with offset 0 and clears the remembered key, then
                // asks for a remeasure if one is attached.
                position.update(index, 0)
                position.lastKnownKey = null
                owner.remeasurement?.remeasure()
                Unit
            }
            8 -> {
                val state = payload as SubtitleSelectionState
                state.licenseManager.status.flow.collect(UpdateCollector(state, 6))
            }
            10 -> {
                val cp = payload as ConstantProvider
                // Returns whatever next() produces rather than Unit.
                cp.provider.next()
            }
            11 -> {
                val vm = payload as MemberRegistrationViewModel
                vm._accountEvents.emit(NavForward)
                Unit
            }
            12 -> {
                val action = payload as ActionFactory
                CoroutineHelpers.runInScope(ChannelTask(5, action.channel, null))
            }
            13 -> {
                val source = payload as ChannelSource
                FlowOps.awaitValue(source.store.updates)
            }
            14 -> {
                val vm = payload as SourceLoaderViewModel
                FlowOps.awaitMatch(vm.sources, MatchTask(2, null, 4))
                Unit
            }
            15 -> {
                val vm = payload as PlaybackViewModel
                vm.awaitReady()
                Unit
            }
            17 -> {
                val vm = payload as FeatureViewModel
                LicenseFlow(vm.licenseManager).collect(UpdateCollector(vm, 15))
            }
            19 -> {
                val repo = payload as SourceRepository
                FlowOps.awaitValue(repo.observeAll())
            }
            20 -> {
                val app = payload as CyriTixApplication
                app.remoteConfigManager.start()
                app.fcmTokenManager.subscribeToDefaultTopics()
                app.fcmTokenManager.fetchToken()
                Unit
            }
            22 -> {
                val node = payload as PointerInputNode
                val handler: PointerInputEventHandler = node.handler
                with(handler) { node.invoke() }
                Unit
            }
            23 -> {
                val toggle = payload as ToggleState
                CoroutineHelpers.runInScope(ToggleTask(2, toggle, null))
                Unit
            }
            25 -> {
                val mask = payload as EventMask
                val buffer = EventBuffer()
                mask.source.flow.collect(PairCollector(3, buffer, mask))
            }
            18 -> {
                val holder = payload as ScopeHolder
                // Loading is published before observation begins. Failures are handled by
                // LoadFailureHandler rather than thrown from here.
                holder.state.value = SourcesLoading
                val sources = holder.repository.observeAll()
                GuardedFlow(sources, LoadFailureHandler(holder, null)).collect(UpdateCollector(holder, 16))
                Unit
            }
            26 -> {
                val count = LoadCounter(0)
                val indicator = payload as AnimatedIndicatorNode
                indicator.visibilityState.flow.collect(PairCollector(17, count, indicator))
            }
            9 -> {
                val node = payload as DragOffsetNode
                // The first update is awaited before the loop, so no frame is awaited until
                // something arrives. The loop has no exit and ends only by cancellation or an
                // exception.
                node.updates?.receive()
                // Waits for a frame whenever an invalidation is pending, then for the next update
                while (true) {
                    if (node.invalidation != null) {
                        // The invalidation is re-read after the frame because it may have been
                        // cleared while waiting.
                        withFrameMillis { }
                        node.invalidation?.invalidate()
                    }
                    node.updates?.receive()
                }
            }
            else -> null
        }
    }
}
