/*
 * Abstract Comparator base; both constructors do nothing, ignoring the int.
 */
package app.core;

import java.util.Comparator;

public abstract class AbstractComparator implements Comparator {
    public AbstractComparator() {}

    public AbstractComparator(int i) {}
}
