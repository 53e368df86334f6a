/*
 * Base for comparable, serializable values whose equality means compareStructure returns 0.
 * Subclasses supply the comparison, the prefix and suffix rendering, and hashCode, which stays
 * abstract here.
 */
package app.core;

import java.io.Serializable;

public abstract class AbstractComparable implements Comparable, Serializable {
    public abstract int compareStructure(AbstractComparable comparable);

    public abstract void appendPrefix(StringBuilder builder);

    public abstract void appendSuffix(StringBuilder builder);

    @Override
    public final boolean equals(Object candidate) {
        if (candidate instanceof AbstractComparable) {
            AbstractComparable correct = (AbstractComparable) candidate;
            // A ClassCastException from comparing different subtypes counts as not equal instead
            // of leaving equals.
            try {
                if (compareStructure(correct) == 0) {
                    return true;
                }
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public abstract int hashCode();
}
