package app.core;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Segment of the semaphore's linked list of waiting cells.
 */
public final class SemaphoreSegment extends SegmentBase {

    /**
     * Slots of this segment; a cancelled slot holds the cancellation marker.
     */
    public final AtomicReferenceArray cells = new AtomicReferenceArray<>(SemaphoreConstants.SEGMENT_SIZE);

    /**
     * The id, previous segment and pointer count pass unchanged to SegmentBase.
     */
    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    /**
     * Returns the fixed cell capacity for a semaphore segment.
     */
    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    /**
     * Marks a cell as cancelled and records the cleanup on the segment.
     */
    @Override
    public final void clearCell(int index, CoroutineContext context) {
        // The marker is written before the segment counts the cell as cleaned. The index must be
        // below SEGMENT_SIZE, or set throws IndexOutOfBoundsException.
        MarkerSymbol cancelled = SemaphoreConstants.CANCELLED;
        this.cells.set(index, cancelled);
        this.markCellCleaned();
    }

    /**
     * Returns a compact identifier string for debugging.
     */
    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
    }
}
