/*
 * Holds one measured layout of a scrolling list of lines and PageItems, together with the viewport
 * bounds and settings that produced it. The MetricsSource methods all forward to metrics, and
 * packedSize packs its limit and count into one long. withScrollDelta tries to apply a small
 * scroll without remeasuring. When every check passes, it shifts each scrollable item's packed
 * offset in place (and, if asked, its placement animations) and returns a new chunk that shares
 * the same item list. Otherwise it returns null.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ScrollableChunk implements MetricsSource {
    public final MeasuredLine firstLine;
    /**
     * Offset into firstLine. withScrollDelta only accepts results in the range [0,
     * firstLine.mainAxisSize).
     */
    public final int firstLineOffset;
    public final boolean canScrollForward;
    public final float consumedScroll;
    public final MetricsSource metrics;
    public final float scrollBackAmount;
    public final boolean remeasureNeeded;
    public final CoroutineScope scope;
    public final LayoutDensity density;
    public final int slotsPerLine;
    public final Function1 itemMapper;
    public final Function1 lineMapper;
    public final Object items;
    public final int viewportStart;
    public final int viewportEnd;
    public final int totalItemCount;
    public final Orientation orientation;
    public final int afterContentPadding;
    public final int itemSpacing;

    public ScrollableChunk(MeasuredLine firstLine, int firstLineOffset, boolean canScrollForward, float consumedScroll, MetricsSource metrics, float scrollBackAmount, boolean remeasureNeeded, CoroutineScope scope, LayoutDensity density, int slotsPerLine, Function1 itemMapper, Function1 lineMapper, List items, int viewportStart, int viewportEnd, int totalItemCount, Orientation orientation, int afterContentPadding, int itemSpacing) {
        this.firstLine = firstLine;
        this.firstLineOffset = firstLineOffset;
        this.canScrollForward = canScrollForward;
        this.consumedScroll = consumedScroll;
        this.metrics = metrics;
        this.scrollBackAmount = scrollBackAmount;
        this.remeasureNeeded = remeasureNeeded;
        this.scope = scope;
        this.density = density;
        this.slotsPerLine = slotsPerLine;
        this.itemMapper = itemMapper;
        this.lineMapper = lineMapper;
        this.items = items;
        this.viewportStart = viewportStart;
        this.viewportEnd = viewportEnd;
        this.totalItemCount = totalItemCount;
        this.orientation = orientation;
        this.afterContentPadding = afterContentPadding;
        this.itemSpacing = itemSpacing;
    }

    @Override
    public final void flush() {
        this.metrics.flush();
    }

    @Override
    public final Map getValues() {
        return this.metrics.getValues();
    }

    @Override
    public final int getCount() {
        return this.metrics.getCount();
    }

    @Override
    public final int getLimit() {
        return this.metrics.getLimit();
    }

    @Override
    public final Function1 getDefaultSink() {
        return this.metrics.getDefaultSink();
    }

    public final ScrollableChunk withScrollDelta(int delta, boolean updateAnimations) {
        MeasuredLine line;
        List list;
        // A pending remeasure, an empty item list or a missing first line each rule out the
        // shortcut.
        if (this.remeasureNeeded || (list = (List) this.items).isEmpty() || (line = this.firstLine) == null) {
            return null;
        }
        int lineSize = line.mainAxisSize;
        // The new offset must stay inside the first line. With an offset of 10 and a line size of
        // 50, a delta of 5 gives 5 and continues, while a delta of 15 gives -5 and returns null.
        int newOffset = this.firstLineOffset - delta;
        if (newOffset < 0 || newOffset >= lineSize) {
            return null;
        }
        PageItem firstItem = (PageItem) CollectionUtils3.first(list);
        PageItem lastItem = (PageItem) CollectionUtils3.last(list);
        // A nonScrollable item at either end makes the whole chunk ineligible. nonScrollable items
        // elsewhere are simply left unshifted by the loop below.
        if (firstItem.nonScrollable || lastItem.nonScrollable) {
            return null;
        }
        int end = this.viewportEnd;
        int start = this.viewportStart;
        Orientation orientation = this.orientation;
        // For delta >= 0, delta is compared with the smaller of start minus the first item's
        // main-axis offset and end minus the last item's offset. With start 0, first item at -30,
        // end 1000 and last item at 980, that gives min(30, 20) = 20, so a delta of 10 passes and
        // 25 returns null. For a negative delta, the items' far edges (offset plus mainAxisSize)
        // are measured against the viewport edges and compared with -delta.
        if (delta < 0 ? Math.min(CursorUtil.mainAxisOffset(firstItem, orientation) + firstItem.mainAxisSize - start, CursorUtil.mainAxisOffset(lastItem, orientation) + lastItem.mainAxisSize - end) <= -delta : Math.min(start - CursorUtil.mainAxisOffset(firstItem, orientation), end - CursorUtil.mainAxisOffset(lastItem, orientation)) <= delta) {
            return null;
        }
        int size = ((Collection) list).size();
        for (int index = 0; index < size; index++) {
            PageItem item = (PageItem) list.get(index);
            // Items are mutated in place, so the caller's list and this chunk now see the shifted
            // offsets too.
            if (!item.nonScrollable) {
                long offset = item.offset;
                // Shift the main axis of the packed offset by the delta: the low 32 bits (y) of a
                // vertical list, the high 32 bits (x) of a horizontal one; the other half stays.
                item.offset = orientation == Orientation.Vertical ? (long) (int) (offset >> 32) << 32
                        | (int) (offset & 0xffffffffL) + delta & 0xffffffffL
                        : (long) ((int) (offset >> 32) + delta) << 32 | offset & 0xffffffffL;
                // The animator is looked up once per placeable, keyed by the item key; a running
                // animation's packed offset is shifted along the main axis the same way.
                if (updateAnimations) {
                    int placeableCount = item.placeables.size();
                    for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                        var animation = item.animator.find(placeableIndex, item.key);
                        if (animation != null) {
                            long raw = animation.rawOffset;
                            animation.rawOffset = orientation == Orientation.Vertical ? (long) (int) (raw >> 32) << 32
                                    | (int) (raw & 0xffffffffL) + delta & 0xffffffffL
                                    : (long) ((int) (raw >> 32) + delta) << 32 | raw & 0xffffffffL;
                        }
                    }
                }
            }
        }
        // The new chunk shares this list, which already holds the shifted offsets. consumedScroll
        // becomes delta, and canScrollForward turns true for any positive delta.
        return new ScrollableChunk(this.firstLine, newOffset, this.canScrollForward || delta > 0, delta, this.metrics, this.scrollBackAmount, this.remeasureNeeded, this.scope, this.density, this.slotsPerLine, this.itemMapper, this.lineMapper, list, this.viewportStart, this.viewportEnd, this.totalItemCount, this.orientation, this.afterContentPadding, this.itemSpacing);
    }

    /**
     * The limit goes into the high 32 bits and the count into the low 32 bits. For example, limit
     * 3 and count 5 give (3 << 32) | 5 = 12884901893. Masking the count keeps a negative value
     * from spilling into the high half.
     */
    public final long packedSize() {
        MetricsSource metricsSource = this.metrics;
        return (long) metricsSource.getLimit() << 32 | metricsSource.getCount() & 0xffffffffL;
    }
}
