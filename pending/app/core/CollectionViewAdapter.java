/*
 * Read-only set view over a CountedSet source, in one of two modes chosen by kind. Kind 0 is an
 * entry view: it holds CountedEntry values, takes its size from the source's element set, borrows
 * the source's hash and is not a partial view. Any other kind is an element view: it delegates
 * contains to the source, takes its size from the source's counts and reports itself as a partial
 * view. Iteration and array copying both go through asImmutableList, and the list form is a
 * SetListView over this set.
 */
package app.core;

public final class CollectionViewAdapter extends ReadOnlySetBase {
    public final int kind;
    public final MultisetBase source;

    public CollectionViewAdapter(MultisetBase source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0: {
                boolean found = false;
                if (object instanceof CountedEntry) {
                    CountedEntry entry = (CountedEntry) object;
                    // Entries with a zero or negative count never match.
                    if (entry.getCount() > 0) {
                        Object element = entry.element;
                        // The count must match exactly: an entry (x, 2) is not contained while the
                        // source holds x three times.
                        if (((CountedSet) this.source).counts.countOf(element) == entry.getCount()) {
                            found = true;
                        }
                    }
                }
                return found;
            }
            default:
                return ((CountedSet) this.source).contains(object);
        }
    }

    @Override
    public final int copyIntoArray(Object[] objectArray, int offset) {
        return this.asImmutableList().copyIntoArray(objectArray, offset);
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 0:
                return this.source.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (this.kind) {
            case 0: {
                // Only forces a null check on source, since getClass on null throws; the entry
                // view is never partial.
                this.source.getClass();
                return false;
            }
            default:
                return true;
        }
    }

    @Override
    public final ReadOnlyIterator iteratorImpl() {
        return this.asImmutableList().listIterator(0);
    }

    @Override
    public final ReadOnlyList createAsList() {
        return new SetListView(this);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.source.elementSet().size();
            default:
                return ((CountedSet) this.source).counts.size;
        }
    }
}
