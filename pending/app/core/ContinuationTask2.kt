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
import kotlinx.coroutines.delay

/**
 * Coroutine task dispatched by [kind]; [payload] carries the captured receiver and [index]
 * the captured item position used by the scroll tasks.
 */
class ContinuationTask2(
    private val kind: Int,
    private val payload: Any,
    private val index: Int = 0,
) {
    /**
     * Dispatches on kind, and each branch casts payload to the type it expects, so a mismatched
     * pair throws ClassCastException. Any kind above 26 falls through to the XMLTV download
     * branch.
     */
    suspend fun run(): Any? {
        return when (kind) {
            0 -> {
                val vm = payload as ViewModelHolder
                val source = StateObservers.observe(ModelReader(vm, 1))
                val task = ModelTask(6, vm, null)
                FlowOps.mapLatestWith(source, LatestTransform(task, null)).collect(ViewModelCollector(vm, 0))
                Unit
            }
            1 -> {
                val launcher = payload as ProbeLauncher
                val filter = launcher.filter
                val repository = launcher.repository
                val state = launcher.state
                // The state shows loading before the combine starts, so an unknown name or a
                // thrown exception always replaces it with CategoryError.
                state.value = CategoryLoading
                try {
                    when (launcher.name) {
                        "channels" -> FlowCombiner.combineInto(
                            ContentCollector(launcher, 0),
                            NullArrayFactory.instance,
                            CombineTransform(ContentTransform(launcher, null, 0), null),
                            arrayOf(ContentFlows.channels(repository), filter),
                        )
                        "series" -> FlowCombiner.combineInto(
                            ContentCollector(launcher, 2),
                            NullArrayFactory.instance,
                            CombineTransform(ContentTransform(launcher, null, 2), null),
                            arrayOf(ContentFlows.series(repository), filter),
                        )
                        "movies" -> FlowCombiner.combineInto(
                            ContentCollector(launcher, 1),
                            NullArrayFactory.instance,
                            CombineTransform(ContentTransform(launcher, null, 1), null),
                            arrayOf(ContentFlows.movies(repository), filter),
                        )
                        else -> {
                            state.value = CategoryError("Unknown content type")
                        }
                    }
                } catch (e: Exception) {
                    // Falls back to a fixed text when the exception carries no message.
                    state.value = CategoryError(e.message ?: "Failed to load category content")
                }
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
                        FrameClocks.of(coroutineContext).awaitFrame(FrameCallback(1, FrameAction(13)))
                        node.invalidation?.invalidate()
                    }
                    node.updates?.receive()
                }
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
            16 -> {
                // Waits 2000 ms before relaunching. A Context that is not an Activity, or a
                // package with no launch intent, does nothing.
                delay(2000L)
                val context = payload as Context
                val activity = context as? Activity
                if (activity != null) {
                    val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activity.startActivity(intent)
                        // The new task is started before the current activity finishes and the
                        // process is killed, so the relaunch is already queued when the process
                        // dies.
                        activity.finish()
                        android.os.Process.killProcess(android.os.Process.myPid())
                    }
                }
                Unit
            }
            17 -> {
                val vm = payload as FeatureViewModel
                LicenseFlow(vm.licenseManager).collect(UpdateCollector(vm, 15))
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
            21 -> {
                val routes = payload as AdminRoutes
                // 1800 * 1000 ms is 30 minutes. The stop happens once that fixed delay ends,
                // unless this coroutine is cancelled first.
                delay(1800 * 1000L)
                AppLog.warn("Server timeout - stopping due to inactivity")
                routes.stop()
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
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as suspend () -> Any?
                block()
                Unit
            }
            25 -> {
                val mask = payload as EventMask
                val buffer = EventBuffer()
                mask.source.flow.collect(PairCollector(3, buffer, mask))
            }
            26 -> {
                val count = LoadCounter(0)
                val indicator = payload as AnimatedIndicatorNode
                indicator.visibilityState.flow.collect(PairCollector(17, count, indicator))
            }
            else -> {
                val client = payload as XtreamClient
                try {
                    AppLog.info("XtreamClient", "getAllEPG: downloading XMLTV from ${client.baseUrl}/xmltv.php")

                    val response = client.api().download(client.username, client.password)
                    if (!response.raw.isSuccessful()) {
                        val error = Exception("XMLTV download failed: HTTP ${response.raw.code}")
                        // This return leaves run() itself and hands back Failure without throwing,
                        // so the outer catch and its log line are skipped.
                        return Failure(error.message, error)
                    }
                    val body = response.body
                    if (body == null) {
                        val error = Exception("XMLTV response body is null")
                        return Failure(error.message, error)
                    }

                    // Download to temp file
                    val tempFile = File.createTempFile("xmltv_", ".xml")
                    // The temp file is deleted in the finally block whether parsing succeeds or
                    // throws. A failure in createTempFile itself is caught by the outer handler,
                    // so there is nothing to delete.
                    try {
                        body.source().inputStream().use { input ->
                            BufferedOutputStream(FileOutputStream(tempFile), 8192).use { output ->
                                input.copyTo(output)
                            }
                        }

                        // Integer division rounds the size down, so 1536 bytes logs as 1KB and
                        // anything under 1024 bytes logs as 0KB.
                        AppLog.info("XtreamClient", "XMLTV downloaded: ${tempFile.length() / 1024}KB")

                        // Parse and group by channel
                        val byChannel = ConcurrentHashMap<Any, Any>()
                        // Parsing reopens the file only after the output stream's use block has
                        // closed and flushed it, so the parser sees every downloaded byte.
                        val total = BufferedInputStream(FileInputStream(tempFile), 8192).use {
                            XmltvParser.parse(it, ProgrammeGrouper(byChannel, 3))
                        }

                        AppLog.info("XtreamClient", "XMLTV parsed: $total programs across ${byChannel.size} channels")

                        Success(byChannel)
                    } finally {
                        // Cleanup
                        tempFile.delete()
                    }
                } catch (e: Exception) {
                    // Network, I/O and parser exceptions all end up as a Failure, whose message
                    // may be null.
                    AppLog.error("XtreamClient", "getAllEPG via XMLTV failed", e)
                    Failure(e.message, e)
                }
            }
        }
    }
}
