package app.core

import android.view.textclassifier.TextClassifier

// Cases of ContinuationTask that no caller builds (ContinuationTask is made only by
// TranslationJob, with case 0, the delayed press), moved here from ContinuationTask.kt word for
// word: the text classification (2), the player's channel source and stream (3, 4), the animation
// frame (5) and the state event (any other case). They read names that the first commit does not
// hold (SearchSource, SliderState, AnimationScope, ContentFlow, PlayerViewModel.remoteSource, ...),
// so this file stays out of the build (pending/).

/** The moved `when` branches of ContinuationTask.run and the functions they call. */
class ContinuationTaskCases(
    private val caseIndex: Int,
    private val source: Any,
    private val input: Any?,
    private val amount: Long,
    private val targetChannel: Channel? = null,
) {
    suspend fun run(receiver: Any?) {
        when (caseIndex) {
            2 -> runClassify(receiver)
            3 -> runChannelSource()
            4 -> runChannelCreate()
            5 -> runFrame(receiver)
            else -> runStateEvent()
        }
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
