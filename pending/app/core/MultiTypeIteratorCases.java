package app.core;

import java.util.Iterator;

// Kind 0 of MultiTypeIterator, which no caller builds (UnmodifiableStringList builds kind 2), moved
// here word for word from MultiTypeIterator.java: its constructor and its remove/next cases. They
// read IteratorErrors and Element, which the first commit declares nowhere, so this file stays out
// of the build (pending/).
final class MultiTypeIteratorCases {
    public final int kind;
    public Iterator iterator;

    public MultiTypeIteratorCases(Iterator it) {
        this.kind = 0;
        this.iterator = it;
    }

    public final void remove() {
        switch (this.kind) {
            case 0:
                throw IteratorErrors.unsupported("iterator().remove");
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                // An element of another type fails here with ClassCastException.
                return (Element) this.iterator.next();
        }
        return null;
    }
}
