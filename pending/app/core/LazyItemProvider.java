/*
 * Supplies list items from an interval table and a key snapshot. Item count, content types and
 * fallback keys come from the intervals, while index lookups and cached keys come from the
 * snapshot. Rendering wraps each item so the scroll state's pinned items can pin it. Equality and
 * hashing use only the intervals.
 */
package app.core;

public final class LazyItemProvider implements ListItemProvider {
    public final ItemIntervals intervals;
    public final ItemsSnapshot itemsProvider;
    public final ListScrollState state;

    public LazyItemProvider(ListScrollState state, ItemIntervals intervals, ItemsSnapshot itemsProvider) {
        this.state = state;
        this.intervals = intervals;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object getContentType(int i) {
        return this.intervals.contentTypeAt(i);
    }

    @Override
    public final int getIndex(Object obj) {
        return this.itemsProvider.indexOf(obj);
    }

    @Override
    public final Object getKey(int i) {
        ItemsSnapshot snapshot = this.itemsProvider;
        Object[] objArr = (Object[]) snapshot.keys;
        // The snapshot keys cover indices from start upward, and an index outside that window or a
        // null slot falls back to intervals.keyAt. Example: with start 10 and 5 keys, index 12
        // maps to slot 2, while index 16 gives slot 6 and uses the fallback.
        int i2 = i - snapshot.start;
        Object obj = (i2 < 0 || i2 >= objArr.length) ? null : objArr[i2];
        return obj == null ? this.intervals.keyAt(i) : obj;
    }

    @Override
    public final int getItemCount() {
        return this.intervals.getIntervals().size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Two providers over equal intervals are equal even when their state or snapshot differ.
        if (!(other instanceof LazyItemProvider)) return false;
        return Checks.areEqual(this.intervals, ((LazyItemProvider) other).intervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }

    @Override
    public final void renderItem(int i, Object obj, UiComposer composer, int i2) {
        composer.startRestartGroup(1493551140);
        int j3 = (composer.changedInt(i) ? 4 : 2) | i2 | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // Renders only when the composer says the group must run; otherwise skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(j3 & 1, (j3 & 147) != 146)) {
            MediaUtils2.pinnableItem(obj, i, this.state.pinnedItems, ComposableLambdaFactory.composableLambda(726189336, new ItemContent(this, i, 0), composer), composer, ((j3 >> 3) & 14) | 3072 | (j3 << 3) & 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate r = composer.endRestartGroup();
        // The returned scope, when present, gets a callback built from the same index, key and
        // flags, so this item can be rerun on its own.
        if (r != null) {
            r.block = new RecomposeCallback(i, i2, 5, this, obj);
        }
    }
}
