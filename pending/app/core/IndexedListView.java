/*
 * Index-based iterator over an ImmutableList2, starting at position i and fetching each item from
 * the list.
 */
package app.core;

public final class IndexedListView extends IndexedIteratorBase {
    public final ImmutableList2 list;

    public IndexedListView(ImmutableList2 list, int i) {
        // The bound is the list size at construction time.
        super(list.size(), i);
        this.list = list;
    }

    @Override
    public final Object getItem(int index) {
        return this.list.get(index);
    }
}
