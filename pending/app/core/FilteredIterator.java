/*
 * Lazily yields the source elements that pass a filter, reading one element ahead. In mode 0 an
 * ItemFilter decides each element; in mode 1 only elements found in the SetFilter's excluded
 * collection are yielded. hasNext does the look-ahead and caches the match in nextValue; next
 * hands that value out and clears the cache, so the next hasNext call fetches again.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends fm8 {
    public Object predicate;
    public int mode;
    public Iterator source;
    /**
     * States as the code sets them: 1 means a match is cached, 2 means nothing is cached (the
     * start), 3 means the source is exhausted, and 4 means a look-ahead is running.
     */
    public int state = 2;
    public Object nextValue;

    public FilteredIterator() {
        super(0);
    }

    public FilteredIterator(Iterator source, ItemFilter pred) {
        super(0);
        this.mode = 0;
        this.source = source;
        this.predicate = pred;
    }

    public FilteredIterator(SetFilter set) {
        super(0);
        this.mode = 1;
        this.predicate = set;
        this.source = set.source.iterator();
    }

    @Override
    public boolean hasNext() {
        Object value;
        // State 4 only exists while the loop below runs, so this check rejects a hasNext call made
        // from inside a filter.
        gk3.B(this.state != 4);
        switch (ComposeHelpers2.stateOrdinal(this.state)) {
            case 0:
                return true;
            case 2:
                return false;
            default:
                // Marks the look-ahead as running before the filter is called.
                this.state = 4;
                switch (this.mode) {
                    case 0:
                        while (true) {
                            Iterator it = this.source;
                            if (it.hasNext()) {
                                value = it.next();
                                ItemFilter pred = (ItemFilter) this.predicate;
                                // Non-matching elements are skipped; the loop continues until one
                                // passes or the source runs out, which sets state 3.
                                if (!pred.apply(value)) {
                                    continue;
                                }
                                break;
                            } else {
                                value = null;
                                this.state = 3;
                                break;
                            }
                        }
                        break;
                    default:
                        while (true) {
                            Iterator it2 = this.source;
                            if (it2.hasNext()) {
                                value = it2.next();
                                SetFilter set = (SetFilter) this.predicate;
                                // Mode 1 stops at the first element that the excluded collection
                                // contains, so those are the elements yielded and every other
                                // element is skipped.
                                if (set.excluded.contains(value)) {
                                    break;
                                }
                            } else {
                                value = null;
                                this.state = 3;
                                break;
                            }
                        }
                }
                this.nextValue = value;
                // Exhaustion leaves state 3, so every later hasNext call returns false without
                // touching the source.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                } else {
                    return false;
                }
        }
    }

    @Override
    public Object next() {
        if (hasNext()) {
            // Resetting to 2 makes the following hasNext call pull a fresh element rather than
            // return the same cached one twice.
            this.state = 2;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        }
        throw new NoSuchElementException();
    }
}
