/*
 * Chunk iterator whose start and end times come from a ChunkIndex at the current index, after
 * checkInBounds checks that index.
 */
package app.core;

public final class TimeRange2 extends ChunkIterator {
    public final ChunkIndex source;

    public TimeRange2(ChunkIndex chunkIndex, long j, long j2) {
        super(j, j2);
        this.source = chunkIndex;
    }

    @Override
    public final long getEndUs() {
        checkInBounds();
        return this.source.endTimeUs(this.currentIndex);
    }

    @Override
    public final long getStartUs() {
        checkInBounds();
        return this.source.startTimeUs(this.currentIndex);
    }
}
