/*
 * Lays out a one-row strip of items. appendItems and prependItems extend the laid-out range past
 * lastIndex or below firstIndex. Each new item's edge comes from its neighbour's stored edge, size
 * and itemSpacing, and the item is then passed to provider.addItem. findMinEdge and findMaxEdge
 * read those edges back, and collectPrefetchPositions names the next index in the scroll direction
 * along with its distance. The inherited firstIndex, lastIndex, startIndex and reversed fields
 * carry state between calls.
 */
package app.core;

import androidx.leanback.widget.GridLayoutManager;

/**
 * Single-row {@link LayoutHelperBase}: items are placed one after another,
 * each at the previous item's edge plus the item spacing, running in the
 * opposite direction when {@code reversed} is set.
 */
public final class GridLayoutHelper extends LayoutHelperBase {

    public final SpacingInfo spacing = new SpacingInfo(0);

    public GridLayoutHelper() {
        setRowCount(1);
    }

    @Override
    public final boolean appendItems(int availableHeight, boolean belowBiasOffset) {
        if (this.provider.getCount() == 0) return false;
        // With belowBiasOffset false, nothing is added once reachedAppendLimit says the available
        // height is already filled.
        if (!belowBiasOffset && reachedAppendLimit(availableHeight)) return false;

        int nextIndex = this.lastIndex;
        boolean added = false;

        // Starts right after lastIndex. With nothing laid out, it starts at startIndex capped to
        // the last item, or at 0 when startIndex is -1.
        for (int index = nextIndex >= 0 ? nextIndex + 1 : this.startIndex != -1 ? Math.min(this.startIndex, this.provider.getCount() - 1) : 0; index < this.provider.getCount(); index++) {
            DragEventWrapper vr = this.provider;
            Object[] arr = this.tmpItem;
            int size = vr.createItem(index, true, arr, false);
            int fill;
            if (this.firstIndex < 0 || this.lastIndex < 0) {
                fill = this.reversed ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                this.firstIndex = index;
                this.lastIndex = index;
            } else if (this.reversed) {
                // Reversed items grow toward smaller edges. Previous edge 100, previous size 50
                // and spacing 10 give 100 - 50 - 10 = 40, while the forward branch gives 160.
                fill = this.provider.getEdge(index - 1) - this.provider.getSize(index - 1) - this.itemSpacing;
                this.lastIndex = index;
            } else {
                fill = this.provider.getEdge(index - 1) + this.provider.getSize(index - 1) + this.itemSpacing;
                this.lastIndex = index;
            }
            this.provider.addItem(arr[0], index, size, 0, fill);
            // With belowBiasOffset true the call stops after one item; otherwise it stops as soon
            // as the limit is reached.
            if (belowBiasOffset || reachedAppendLimit(availableHeight)) return true;
            added = true;
        }
        return added;
    }

    @Override
    public final boolean prependItems(int availableHeight, boolean aboveBiasOffset) {
        if (this.provider.getCount() == 0) return false;
        if (!aboveBiasOffset && reachedPrependLimit(availableHeight)) return false;

        // Lower bound for the downward walk, read from field w of the provider's leanback
        // GridLayoutManager.
        int minimumIndex = ((GridLayoutManager) this.provider.layoutManager).w;
        int prevIndex = this.getPreviousIndex();
        boolean added = false;

        for (int index = prevIndex; index >= minimumIndex; index--) {
            DragEventWrapper vr = this.provider;
            Object[] elementData = this.tmpItem;
            int size = vr.createItem(index, false, elementData, false);
            int fill;
            if (this.firstIndex < 0 || this.lastIndex < 0) {
                fill = this.reversed ? Integer.MIN_VALUE : Integer.MAX_VALUE;
                this.firstIndex = index;
                this.lastIndex = index;
            } else if (this.reversed) {
                // Here the new item's own size is used. Next item's edge 200, spacing 10 and size
                // 50 give 260 when reversed and 140 forward.
                fill = this.provider.getEdge(index + 1) + this.itemSpacing + size;
                this.firstIndex = index;
            } else {
                fill = this.provider.getEdge(index + 1) - this.itemSpacing - size;
                this.firstIndex = index;
            }
            this.provider.addItem(elementData[0], index, size, 0, fill);
            added = true;
            if (aboveBiasOffset || reachedPrependLimit(availableHeight)) break;
        }
        return added;
    }

    @Override
    public final void collectPrefetchPositions(int availableHeight, int addedHeight, ScrollInfo out) {
        int index;
        int offset;
        // Toward the start means addedHeight < 0, or > 0 when reversed.
        if (this.reversed ? addedHeight > 0 : addedHeight < 0) {
            if (this.firstIndex == 0) return;
            index = this.getPreviousIndex();
            offset = this.provider.getEdge(this.firstIndex) + (this.reversed ? this.itemSpacing : -this.itemSpacing);
        } else {
            if (this.lastIndex == this.provider.getCount() - 1) return;
            index = this.lastIndex >= 0 ? this.lastIndex + 1
                    : this.startIndex != -1 ? Math.min(this.startIndex, this.provider.getCount() - 1)
                    : 0;
            int extent = this.provider.getSize(this.lastIndex) + this.itemSpacing;
            // Forward example: lastIndex edge 300, size 80 and spacing 10 give offset 390. With
            // availableHeight 500 the reported distance is |390 - 500| = 110.
            offset = this.provider.getEdge(this.lastIndex) + (this.reversed ? -extent : extent);
        }
        out.addPosition(index, Math.abs(offset - availableHeight));
    }

    @Override
    public final int findMaxEdge(int streamIndex, boolean inferred, int[] out) {
        if (out != null) {
            out[0] = 0;
            out[1] = streamIndex;
        }
        // In reversed mode the stored edge is the item's high end, so max is the edge itself and
        // min is the edge minus the size.
        return this.reversed ? this.provider.getEdge(streamIndex)
                : this.provider.getEdge(streamIndex) + this.provider.getSize(streamIndex);
    }

    @Override
    public final int findMinEdge(int streamIndex, boolean inferred, int[] out) {
        if (out != null) {
            out[0] = 0;
            out[1] = streamIndex;
        }
        return this.reversed ? this.provider.getEdge(streamIndex) - this.provider.getSize(streamIndex)
                : this.provider.getEdge(streamIndex);
    }

    @Override
    public final ScrollInfo[] getRowPositions(int firstDraw, int lastDraw) {
        // Moving tail back to head before the two adds leaves row 0 holding just this call's first
        // and last drawn indices.
        this.rowPositions[0].tail = this.rowPositions[0].head;
        this.rowPositions[0].add(firstDraw);
        this.rowPositions[0].add(lastDraw);
        return this.rowPositions;
    }

    @Override
    public final SpacingInfo getSpacingInfo(int index) {
        return this.spacing;
    }

    public final int getPreviousIndex() {
        if (this.firstIndex >= 0) return this.firstIndex - 1;
        return this.startIndex != -1 ? Math.min(this.startIndex, this.provider.getCount() - 1)
                : this.provider.getCount() - 1;
    }
}
