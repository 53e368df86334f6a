/*
 * Provides a read-only view of a range of a source list, from an offset to an end index, shifting
 * each index by the offset.
 */
package app.core;

import java.util.RandomAccess;

public final class ReadOnlySubList extends BaseReadOnlyList implements RandomAccess {
    public final int offset;
    public final int size;
    public final BaseReadOnlyList source;

    public ReadOnlySubList(BaseReadOnlyList source, int i, int i2) {
        super(0);
        this.source = source;
        this.offset = i;
        // The range is checked against the source's size only here, at construction.
        CloseableHelper.checkRange(i, i2, source.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        // For example, with offset 2 and size 3, get(0) reads source index 2, while get(3) and
        // get(-1) throw.
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(ProtoHelpers.concatIntPair("index: ", i, i2, ", size: "));
        }
        return this.source.get(i + this.offset);
    }
}
