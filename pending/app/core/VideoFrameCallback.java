/*
 * Receives frame notifications from a CodecAdapter and applies them to the owning VideoRenderer.
 * The constructor registers this object as the adapter's listener on a Handler created for it, so
 * a notification arrives either through a direct renderFrame call or as message 0 carrying the
 * time in its two int arguments. renderFrame ignores the call once the renderer has moved to
 * another listener or has no codec. It marks end of stream on Long.MAX_VALUE; otherwise it
 * processes output, reports size changes, counts the frame and updates the frame state.
 */
package app.core;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;

public final class VideoFrameCallback implements Handler.Callback {
    public final Handler handler;
    public final VideoRenderer owner;

    public VideoFrameCallback(VideoRenderer eventInfo, CodecAdapter updater) {
        this.owner = eventInfo;
        this.handler = Constants.createHandler(this);
        updater.setListener(this, this.handler);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        }
        // arg1 holds the high 32 bits and arg2 the low 32 bits. Masking with 0xFFFFFFFF stops a
        // negative arg2 from sign-extending over the high half, so arg1=1 and arg2=-1 give
        // 0x1FFFFFFFF.
        int i = msg.arg1;
        int i2 = msg.arg2;
        String str = Constants.TAG;
        // The presentation time is split over both message arguments
        renderFrame((i & 4294967295L) << 32 | (i2 & 4294967295L));
        return true;
    }

    public final void renderFrame(long j) {
        VideoRenderer videoRenderer = this.owner;
        EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        if (this != videoRenderer.currentListener || videoRenderer.codec == null) {
            return;
        }
        if (j == Long.MAX_VALUE) {
            videoRenderer.endOfStream = true;
            return;
        }
        try {
            videoRenderer.processOutput(j);
            Event2 event2 = videoRenderer.pendingEvent;
            // A size is reported only when it is known and differs from the last one reported, so
            // a run of frames with the same size fires one event.
            if (!event2.equals(Event2.UNKNOWN) && !event2.equals(videoRenderer.lastEvent)) {
                videoRenderer.lastEvent = event2;
                eventDispatcher.onVideoSizeChanged(event2);
            }
            videoRenderer.counters.renderedFrames++;
            FrameState frameState = videoRenderer.frameState;
            // Mode 3 is written on every frame; the check before the write tells whether this
            // frame is the first since the mode was something else.
            boolean becameActive = frameState.mode != 3;
            frameState.mode = 3;
            frameState.clock.getClass();
            frameState.timestamp = Constants.toMicros(SystemClock.elapsedRealtime());
            // A RenderFrameTask is posted only on that transition and only when there is an output
            // surface. If the dispatcher has no handler, renderedFirstFrame is still set.
            if (becameActive) {
                Surface surface = videoRenderer.outputSurface;
                if (surface != null) {
                    Handler dispatchHandler = (Handler) eventDispatcher.handler;
                    if (dispatchHandler != null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        dispatchHandler.post(new RenderFrameTask(eventDispatcher, surface, elapsedRealtime));
                    }
                    videoRenderer.renderedFirstFrame = true;
                }
            }
            videoRenderer.onFrameRendered(j);
        } catch (RenderException e) {
            videoRenderer.pendingError = e;
        }
    }
}
