/*
 * A values view over a backing map object, where kind chooses how map is read: 0 treats it as gh4
 * and any other value as gp5. Reads such as contains, size and isEmpty go straight to the map, and
 * every add is refused. For kind 0, remove finds an index with j and deletes it with n. Other
 * kinds, like removeAll and retainAll for every kind, fall back to AbstractCollection, which works
 * through iterator().
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapCollection extends AbstractCollection implements Collection, CollectionMarker {
    /**
     * 0 selects the gh4 paths; every other value selects the gp5 paths.
     */
    public final int kind;
    public final Object map;

    public MapCollection(Object obj, int kind) {
        this.kind = kind;
        map = obj;
    }

    @Override
    public final boolean add(Object element) {
        // Both branches throw, so add is unsupported whatever kind holds.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (kind) {
            case 0:
                // Kind 0 passes the argument to gk3.w with the label "elements" and then refuses
                // the call. Other kinds use AbstractCollection.addAll, which calls add per
                // element: it throws for any non-empty argument and returns false for an empty
                // one.
                gk3.w(elements, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((gh4) map).clear();
                break;
            default:
                ((gp5) map).clear();
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                return ((gh4) map).containsValue(element);
            default:
                return ((gp5) map).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                return ((gh4) map).isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, so for gp5 it rests on the
                // builder's A count.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                gh4 source = (gh4) map;
                source.getClass();
                return (Iterator) (new MapIterator(source, 2));
            default:
                gp5 builder = (gp5) map;
                // Before the BuilderValueIterator is created, the path array is filled so that all
                // eight slots hold a fresh ArrayEntryIterator, each constructed with 2.
                tf8[] path = new tf8[8];
                int index = 0;
                byte length = 8;

                while (index < length) {
                    tf8 node = new ArrayEntryIterator(2);
                    path[index] = node;
                    ++index;
                }

                return (Iterator) (new BuilderValueIterator(builder, path));
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 0:
                gh4 source = (gh4) map;
                // c() runs on the map before the lookup; removeAll and retainAll make the same
                // call for kind 0 before delegating.
                source.c();
                int index = source.j(element);
                boolean removed;
                // A negative index from j is treated as absent, so nothing is removed and false is
                // returned; otherwise the entry at that index is removed through n.
                if (index < 0) {
                    removed = false;
                } else {
                    source.n(index);
                    removed = true;
                }

                return removed;
            default:
                // AbstractCollection.remove scans iterator() for the first equal element and
                // removes it through that iterator.
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (kind) {
            case 0:
                gk3.w(elements, "elements");
                ((gh4) map).c();
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (kind) {
            case 0:
                gk3.w(elements, "elements");
                ((gh4) map).c();
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                gh4 source = (gh4) map;
                // Size is read directly from field D on gh4, or from field A on gp5 in the other
                // branch.
                return source.D;
            default:
                gp5 builder = (gp5) map;
                builder.getClass();
                return builder.A;
        }
    }
}
