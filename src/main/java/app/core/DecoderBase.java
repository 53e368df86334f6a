/*
 * Manages a fixed pool of ten input buffers and two output buffers around an abstract decode step.
 * A caller takes the single current input buffer with dequeueInputBuffer, fills it, and hands it
 * back through queueInputBuffer. That method either recycles the buffer or gives it a sequence
 * number and puts it in a priority queue. dequeueOutputBuffer then pulls queued buffers whose time
 * has been reached by playbackTimeUs and runs decode on each one. It hands out an output buffer
 * when isReadyToDecode reports true, and every input buffer it consumes goes back to the pool.
 * flush returns all queued and pending input buffers and resets the counters.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

// The project's SampleDecoder is the transport-stream section reader; this is a subtitle decoder.
public abstract class DecoderBase implements SubtitleDecoder {
    /**
     * Pool of ten empty input buffers; every consumed, dropped or flushed buffer is cleared and
     * returned here.
     */
    public final ArrayDeque availableInputBuffers;
    /**
     * Two output buffers, each with an OutputBufferReleaser built on this decoder as its owner.
     */
    public final ArrayDeque availableOutputBuffers;
    /**
     * The buffer handed out by dequeueInputBuffer and not yet queued; at most one exists at a
     * time.
     */
    public QueuedInputBuffer currentInputBuffer;
    public final PriorityQueue queuedInputBuffers;
    /**
     * Breaks ties between buffers with equal timeUs in queue order, and starts again at 0 after
     * flush.
     */
    public long nextSequenceNumber;
    /**
     * Only queued buffers with timeUs at or below this value are decoded.
     */
    public long playbackTimeUs;
    public long streamOffsetUs;

    public DecoderBase() {
        this.availableInputBuffers = new ArrayDeque();
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new QueuedInputBuffer());
        }
        this.availableOutputBuffers = new ArrayDeque();
        for (int i = 0; i < 2; i++) {
            OutputBufferReleaser releaser = new OutputBufferReleaser(this, 4);
            ReleasableOutputBuffer outputBuffer = new ReleasableOutputBuffer();
            outputBuffer.owner = releaser;
            this.availableOutputBuffers.add(outputBuffer);
        }
        // Queued buffers are taken by time, then in the order queued, end of stream last: captions
        // may come in decode order.
        this.queuedInputBuffers = new PriorityQueue<QueuedInputBuffer>((a, b) -> a.hasFlag(4) != b.hasFlag(4) ? (a.hasFlag(4) ? 1 : -1) : a.timeUs != b.timeUs ? Long.compare(a.timeUs, b.timeUs) : Long.compare(a.sequenceNumber, b.sequenceNumber));
        // The value -9223372036854775807, one above Long.MIN_VALUE, stands for no offset set, and
        // while it holds queueInputBuffer drops nothing.
        this.streamOffsetUs = -9223372036854775807L;
    }

    public abstract ItemList2 createDecoderException();

    public abstract void decode(QueuedInputBuffer inputBuffer);

    @Override
    public void release() {
    }

    @Override
    public final void setStreamOffset(long streamOffsetUs) {
        this.streamOffsetUs = streamOffsetUs;
    }

    @Override
    public final void queueInputBuffer(InputBuffer buffer) {
        // Callers must queue exactly the buffer last returned by dequeueInputBuffer.
        Checks.checkArgument(buffer == this.currentInputBuffer);
        QueuedInputBuffer inputBuffer = (QueuedInputBuffer) buffer;
        long bufferTimeUs;
        long streamOffsetUs;
        // Buffers that start before the stream offset are recycled instead of queued.
        if (!inputBuffer.hasFlag(4) && (bufferTimeUs = inputBuffer.timeUs) != Long.MIN_VALUE && (streamOffsetUs = this.streamOffsetUs) != -9223372036854775807L && bufferTimeUs < streamOffsetUs) {
            // Example: with offset 2_000_000, a buffer at 1_500_000 without flag 4 lands here,
            // while flag-4 buffers and those timed Long.MIN_VALUE are always queued.
            inputBuffer.clear();
            this.availableInputBuffers.add(inputBuffer);
        } else {
            inputBuffer.sequenceNumber = this.nextSequenceNumber++;
            this.queuedInputBuffers.add(inputBuffer);
        }
        // Either way the slot is free again, so the next dequeueInputBuffer passes its state
        // check.
        this.currentInputBuffer = null;
    }

    @Override
    public final void setPlaybackTime(long us) {
        this.playbackTimeUs = us;
    }

    @Override
    public void flush() {
        // streamOffsetUs is kept across a flush; only the counters and the buffers are reset.
        this.nextSequenceNumber = 0;
        this.playbackTimeUs = 0;
        while (!this.queuedInputBuffers.isEmpty()) {
            QueuedInputBuffer inputBuffer = (QueuedInputBuffer) this.queuedInputBuffers.poll();
            inputBuffer.clear();
            this.availableInputBuffers.add(inputBuffer);
        }
        // A buffer still held by the caller is reclaimed as well, so dequeueInputBuffer works
        // after a flush.
        QueuedInputBuffer inputBuffer2 = this.currentInputBuffer;
        if (inputBuffer2 != null) {
            inputBuffer2.clear();
            this.availableInputBuffers.add(inputBuffer2);
            this.currentInputBuffer = null;
        }
    }

    public abstract boolean isReadyToDecode();

    @Override
    public final Object dequeueInputBuffer() {
        QueuedInputBuffer inputBuffer;
        boolean noPendingBuffer = this.currentInputBuffer == null;
        // Fails while a previously dequeued buffer has not been queued.
        Checks.checkState(noPendingBuffer);
        if (this.availableInputBuffers.isEmpty()) {
            // Returns null once all ten buffers are out, either held by the caller or waiting in
            // the queue.
            return null;
        } else {
            inputBuffer = (QueuedInputBuffer) this.availableInputBuffers.pollFirst();
            this.currentInputBuffer = inputBuffer;
            return inputBuffer;
        }
    }

    @Override
    public OutputBuffer dequeueOutputBuffer() {
        // With no free output buffer nothing is decoded, and the queued buffers stay queued.
        if (!this.availableOutputBuffers.isEmpty()) {
            // Flag-4 buffers sort last, so one is reached only after every other queued buffer.
            // Example: at playback 1_000_000, a head buffer at 900_000 is processed, while a head
            // at 1_100_000 stops the loop and null is returned.
            while (!this.queuedInputBuffers.isEmpty() && ((QueuedInputBuffer) this.queuedInputBuffers.peek()).timeUs <= this.playbackTimeUs) {
                QueuedInputBuffer inputBuffer = (QueuedInputBuffer) this.queuedInputBuffers.poll();
                if (inputBuffer.hasFlag(4)) {
                    OutputBuffer outputBuffer = (OutputBuffer) this.availableOutputBuffers.pollFirst();
                    // A flag-4 input yields an output carrying flag 4, and decode is not called
                    // for it.
                    outputBuffer.addFlag(4);
                    inputBuffer.clear();
                    this.availableInputBuffers.add(inputBuffer);
                    return outputBuffer;
                } else {
                    decode(inputBuffer);
                    // When isReadyToDecode is true, the content from createDecoderException goes
                    // out stamped with the input's time as both timeUs and offsetUs.
                    if (isReadyToDecode()) {
                        ItemList2 decoderException = createDecoderException();
                        OutputBuffer outputBuffer2 = (OutputBuffer) this.availableOutputBuffers.pollFirst();
                        long timeUs = inputBuffer.timeUs;
                        outputBuffer2.timeUs = timeUs;
                        outputBuffer2.content = decoderException;
                        outputBuffer2.offsetUs = timeUs;
                        inputBuffer.clear();
                        this.availableInputBuffers.add(inputBuffer);
                        return outputBuffer2;
                    } else {
                        // This input produced no output, so it is recycled and the loop tries the
                        // next due buffer.
                        inputBuffer.clear();
                        this.availableInputBuffers.add(inputBuffer);
                    }
                }
            }
        }
        return null;
    }
}
