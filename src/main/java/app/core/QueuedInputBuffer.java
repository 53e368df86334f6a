package app.core;

/**
 * An input buffer of DecoderBase, numbered in the order it was queued.
 */
public final class QueuedInputBuffer extends InputBuffer {

    public long sequenceNumber;

    public QueuedInputBuffer() {
        super(1, 0);
    }

    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }
}
