/*
 * Walks a ChunkList forward from a start offset to an end offset and yields one Chunk per step,
 * with the step length computed from the list's chunkSizes. The first constructor snapshots the
 * list's modCount, and next() compares it on every call, so a change to the list after the
 * iterator was made is handed to ChunkUtils.fail(). remove() always throws, whatever the state.
 */
package app.core;

import java.util.Iterator;

public final class ChunkIterator implements Iterator, Cursor2 {
    // Selects the iterator variant; only variant 0 supports iteration.
    public final int state;
    public final ChunkList source;
    public final int to;
    public int cursor;
    /**
     * modCount as captured by the first constructor; next() compares against it and stores it in
     * each Chunk it returns.
     */
    public int currentModCount;

    public ChunkIterator(ChunkList chunkList, int cursor, int to) {
        this.state = 0;
        this.source = chunkList;
        this.to = to;
        this.cursor = cursor;
        this.currentModCount = chunkList.modCount;
        // A frozen list is rejected when the iterator is built, before any element is read.
        if (chunkList.frozen) {
            ChunkUtils.fail();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                return this.cursor < this.to;
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.state) {
            case 0:
                ChunkList chunkList = this.source;
                int modCount = chunkList.modCount;
                int expectedModCount = this.currentModCount;
                if (modCount != expectedModCount) {
                    ChunkUtils.fail();
                }
                int start = this.cursor;
                // The cursor moves by whatever ChunkUtils.computeChunkSize returns for start. If
                // it returns 3 at offset 0 and then 2 at offset 3, successive calls yield chunks
                // at 0 and 3 and leave cursor at 5.
                this.cursor = start + ChunkUtils.computeChunkSize(chunkList.chunkSizes, start);
                return new Chunk(chunkList, start, expectedModCount);
            default:
                throw null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.state) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ChunkIterator(ChunkList chunkList, int to, ChunkTag chunkTag, ConstructorMarker marker) {
        this.state = 1;
        this.source = chunkList;
        this.to = to;
        this.cursor = chunkList.modCount;
    }
}
