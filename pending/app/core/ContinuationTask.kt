package app.core

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.delay

/**
 * Suspend tasks picked by [caseIndex]; [run] takes the value the task is invoked with,
 * which the text-classifier and animation tasks use.
 */
class ContinuationTask(
    private val caseIndex: Int,
    private val source: Any,
    private val input: Any?,
    private val amount: Long,
    private val targetChannel: Channel? = null,
) {
    /**
     * Any caseIndex outside 0..5 runs the state-event task; only cases 2 and 5 read receiver.
     */
    suspend fun run(receiver: Any?) {
        when (caseIndex) {
            0 -> runProbe()
            1 -> runPlayEvent()
            2 -> runClassify(receiver)
            3 -> runChannelSource()
            4 -> runChannelCreate()
            5 -> runFrame(receiver)
            else -> runStateEvent()
        }
    }

    private suspend fun runProbe() {
        val target = source as ProbeTarget
        val chan = input as EventChannel
        val v = amount
        // The delay happens only when the target is ready; the event is emitted either way, and
        // lastEvent is set after emitting.
        if (target.isReady()) delay(JobDelay.DEFAULT)
        val consumed = PlayEvent(v)
        chan.emitEvent(consumed)
        target.lastEvent = consumed
    }

    private suspend fun runPlayEvent() {
        val chan = input as EventChannel
        val waiter = source as Iap
        val v = amount
        // Waits for the launched job, if any, then sends play before the pause that wraps it.
        waiter.launchedJob?.let { awaitLaunched(it) }
        val playEvent = PlayEvent(v)
        val pauseEvent = PauseEvent(playEvent)
        chan.emitEvent(playEvent)
        chan.emitEvent(pauseEvent)
    }

    private suspend fun runClassify(receiver: Any?) {
        val textClassifier = receiver as TextClassifier
        val probe = source as SearchSource
        val text = input as CharSequence
        val offset = amount
        probe.classify(text, offset, textClassifier)
    }

    private suspend fun runChannelSource() {
        val vm = source as PlayerViewModel
        val channel = input as Channel
        System.currentTimeMillis()
        val source = vm.sourceRepository.loadSource(channel.streamId)
        // Becomes null when no source is found for the stream id.
        vm.contentId.value = source?.name
        vm.playbackJob.value = vm.resolveStreamName(channel.url, MediaType.LIVE_TV, channel.streamId)
        System.currentTimeMillis()
    }

    private suspend fun runChannelCreate() {
        val vm = source as PlayerViewModel
        val playback = vm.remoteSource
        System.currentTimeMillis()
        val streamUrl = channelStreamUrl()
        // This case needs targetChannel set, since the !! throws otherwise; a null URL falls back
        // to syncing from the input string.
        if (streamUrl == null) {
            playback.syncSourceFallback(input as String)
        } else {
            playback.resolveStream(streamUrl)
        }
        System.currentTimeMillis()
    }

    private suspend fun runFrame(receiver: Any?) {
        val buffer = source as ContentSource
        val axis = input as SliderState
        val scope = receiver as AnimationScope
        val offset = amount
        val range = buffer.getFraction(offset)
        val frame = ContentFlow(axis, buffer, scope)
        animateValue(0f, range, 0f, defaultAnimationSpec(), frame)
    }

    private suspend fun runStateEvent() {
        val chan = input as EventChannel?
        val holder = source as StateHolder
        val event = amount
        val prev = holder.value
        // The previous event is stopped and cleared before the new play event is stored; with a
        // null channel nothing is emitted but the holder still updates.
        if (prev != null) {
            val stopEvent = StopEvent(prev)
            chan?.emitEvent(stopEvent)
            holder.value = null
        }
        val playEvent = PlayEvent(event)
        chan?.emitEvent(playEvent)
        holder.value = playEvent
    }

    private fun channelStreamUrl(): String? = targetChannel!!.url
}
