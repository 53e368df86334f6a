/*
 * Comparator base whose reverseOrder wraps this instance in a new ReversedComparator; the int
 * constructor ignores its argument.
 */
package app.core;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator {

    public ReversibleComparator() {
    }

    public ReversibleComparator reverseOrder() {
        return new ReversedComparator(this);
    }

    public ReversibleComparator(int unused) {
    }
}
