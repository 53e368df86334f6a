/*
 * Picks one of several orderings by the kind fixed at construction and switches on it at every
 * compare; each case casts both arguments to the type it expects.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.gk3;

public final class ComparatorByKind implements Comparator {
    public final int kind;

    public ComparatorByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            case 5:
                {
                    Integer left = (Integer) lhs;
                    Integer right = (Integer) rhs;
                    int leftValue = left;
                    // -1 acts as a sentinel placed before every other value: (-1, 5) gives -1, (3,
                    // -1) gives 1, two -1s give 0, and otherwise the plain difference, so (2, 7)
                    // gives -5.
                    int result = -1;
                    if (leftValue == -1) {
                        if (right.intValue() == -1) {
                            result = 0;
                        }
                    } else {
                        result = right.intValue() == -1 ? 1 : left.intValue() - right.intValue();
                    }
                    return result;
                }
            case 14:
                {
                    byte[] left = (byte[]) lhs;
                    byte[] right = (byte[]) rhs;
                    // Shorter arrays always order first whatever their bytes, so [9] comes before
                    // [0, 0]; equal lengths compare the first differing byte as a signed value, so
                    // [1, 2] against [1, 5] gives -3 and a byte of -128 sorts below 0.
                    if (left.length == right.length) {
                        for (int i = 0; i < left.length; i++) {
                            byte leftByte = left[i];
                            byte rightByte = right[i];
                            if (leftByte != rightByte) {
                                return leftByte - rightByte;
                            }
                        }
                        return 0;
                    }
                    return left.length - right.length;
                }
            case 18:
                {
                    IndexedItem left = (IndexedItem) lhs;
                    IndexedItem right = (IndexedItem) rhs;
                    return gk3.D(left.getIndex(), right.getIndex());
                }
            case 23:
                {
                    SourcedItem left = (SourcedItem) lhs;
                    SourcedItem right = (SourcedItem) rhs;
                    // Ascending by the weight of each item's source, through Integer.compare so
                    // that large weights compare without overflow.
                    return Integer.compare(left.source.weight, right.source.weight);
                }
            case 0: case 1: case 2: case 3: case 4: case 6: case 7: case 8: case 9: case 10: case 11:
            case 12: case 13: case 15: case 16: case 17: case 19: case 20: case 21: case 22:
                // Only 23 is built (WeightedEntry.DEFAULT_FILTER); 5, 14 and 18 stand above; the other
                // comparators, and the default one, stand in ComparatorByKindCases.java (pending/).
                throw new IllegalStateException("ComparatorByKind " + this.kind + " is built by no caller");
            default:
                throw new IllegalStateException();
        }
    }
}
