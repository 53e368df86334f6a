/*
 * Chains two iterators, yielding every element of first before any of second, each wrapped in a
 * new JsString.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator first = this.first;
        if (first.hasNext()) {
            // first must hold Integers, rendered as decimal text, and second must hold Strings;
            // any other element type throws ClassCastException.
            return new JsString(((Integer) first.next()).toString());
        }
        Iterator second = this.second;
        if (second.hasNext()) {
            return new JsString((String) second.next());
        }
        throw new NoSuchElementException();
    }
}
