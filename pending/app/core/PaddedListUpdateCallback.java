/*
 * Translates list-diff events given in data positions of an old placeholder-padded list into
 * events for the padded list, which it forwards to callback. Each position is shifted by
 * offsetStart, the current count of leading placeholders, and listSize tracks the data count as
 * inserts and removals arrive. Inserts at either edge first turn existing placeholders into items.
 * Removals at either edge turn items into placeholders, up to the new list's placeholder counts,
 * and report this through onChanged with a PlaceholderMove. startState and endState keep an edge
 * that was converted one way from later being converted the other way.
 */
package app.core;

public final class PaddedListUpdateCallback implements ListChangeCallback {
    public final ItemList newList;
    public final Bridge callback;
    public int listSize;
    // 1 = unchanged, 2 = items turned into placeholders, 3 = placeholders turned into items
    public int startState;
    public int endState;
    // Placeholder counts before and after the items, adjusted as placeholders are converted
    public int offsetStart;
    public int offsetEnd;

    public PaddedListUpdateCallback(ItemSource2 oldList, ItemList newList, Bridge callback) {
        Checks.checkNotNullParameter(oldList, "oldList");
        this.newList = newList;
        this.callback = callback;
        this.offsetStart = ((ItemList) oldList).placeholdersBefore;
        this.offsetEnd = ((ItemList) oldList).placeholdersAfter;
        this.listSize = ((ItemList) oldList).dataCount;
        this.startState = 1;
        this.endState = 1;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        int from = fromPosition + this.offsetStart;
        int to = toPosition + this.offsetStart;
        this.callback.onMoved(from, to);
    }

    @Override
    public final void onInserted(int position, int count) {
        int min;
        // Example: listSize 10, offsetStart 2, offsetEnd 3, insert 5 at 10. Then min is 3, giving
        // onChanged(12, 3) and offsetEnd 0, followed by onInserted(15, 2) for the two items beyond
        // the placeholders.
        if (position >= this.listSize && this.endState != 2) { // inserted at the end
            PlaceholderMove move = PlaceholderMove.PLACEHOLDER_TO_ITEM;
            min = Math.min(count, this.offsetEnd);
            if (min > 0) {
                this.endState = 3;
                this.callback.onChanged(position + this.offsetStart, min, move);
                this.offsetEnd = this.offsetEnd - min;
            }
            int remaining = count - min;
            if (remaining > 0) {
                this.callback.onInserted(position + min + this.offsetStart, remaining);
            }
        } else {
            if (position <= 0 && this.startState != 2) { // inserted at the start
                PlaceholderMove move = PlaceholderMove.PLACEHOLDER_TO_ITEM;
                min = Math.min(count, this.offsetStart);
                if (min > 0) {
                    this.startState = 3;
                    // (0 - min) + offsetStart indexes the last min leading placeholders. With
                    // offsetStart 2 and 3 items inserted at 0, min is 2, giving onChanged(0, 2),
                    // offsetStart 0 and onInserted(0, 1).
                    this.callback.onChanged((0 - min) + this.offsetStart, min, move);
                    this.offsetStart = this.offsetStart - min;
                }
                int remaining = count - min; // items not covered by placeholders
                if (remaining > 0) {
                    this.callback.onInserted(0 + this.offsetStart, remaining);
                }
            } else {
                this.callback.onInserted(position + this.offsetStart, count);
            }
        }
        this.listSize = this.listSize + count;
    }

    @Override
    public final void onRemoved(int position, int count) {
        int min;

        // A removal that reaches the end goes to the placeholder branch below, unless that end has
        // already had placeholders turned into items (endState 3).
        if (position + count < this.listSize || this.endState == 3) {
            if (position <= 0 && this.startState != 3) { // removed at the start
                PlaceholderMove move = PlaceholderMove.ITEM_TO_PLACEHOLDER;
                // Only as many items become placeholders as the new list has beyond the current
                // offset, clamped to zero. Example: placeholdersBefore 4, offsetStart 2, remove 3
                // at 0 gives onRemoved(2, 1), then onChanged(2, 2) and offsetStart 4.
                min = Math.min(this.newList.placeholdersBefore - this.offsetStart, count);
                min = Math.max(0, min);
                int remaining = count - min;
                if (remaining > 0) {
                    this.callback.onRemoved(0 + this.offsetStart, remaining);
                }
                if (min > 0) {
                    this.startState = 2;
                    this.callback.onChanged(0 + this.offsetStart, min, move);
                    this.offsetStart = this.offsetStart + min;
                }
            } else {
                this.callback.onRemoved(position + this.offsetStart, count);
            }
        } else { // removed at the end
            PlaceholderMove move = PlaceholderMove.ITEM_TO_PLACEHOLDER;
            min = Math.min(this.newList.placeholdersAfter - this.offsetEnd, count);
            min = Math.max(0, min);
            int remaining = count - min;
            if (min > 0) {
                this.endState = 2;
                // The conversion is reported first, so the rest of the removed range starts just
                // past the converted items, at position + min.
                this.callback.onChanged(position + this.offsetStart, min, move);
                this.offsetEnd = this.offsetEnd + min;
            }

            if (remaining > 0) {
                this.callback.onRemoved(position + min + this.offsetStart, remaining);
            }
        }
        this.listSize = this.listSize - count;
    }

    @Override
    public final void onChanged(int position, int count, Object payload) {
        this.callback.onChanged(position + this.offsetStart, count, payload);
    }
}
