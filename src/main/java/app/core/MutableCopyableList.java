/*
 * Random-access list that can produce a mutable copy with given capacity.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface MutableCopyableList extends List, RandomAccess {
    MutableCopyableList mutableCopyWithCapacity(int capacity);
}
