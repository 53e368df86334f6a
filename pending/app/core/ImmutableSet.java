/*
 * Builds immutable hash sets from arrays or collections, dropping duplicates and rejecting null
 * elements. construct hashes each element into an open-addressed table sized by chooseTableSize
 * and compacts the unique elements to the front of the input array. It then returns the empty set,
 * a singleton or a table-backed set, depending on how many elements remain. asImmutableList builds
 * its list view once and caches it.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollectionBase implements Set {

    public static final int DEFAULT_FLAGS;
    public transient ImmutableList2 asListCache;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Returns the smallest power of two, at least double highestOneBit(setSize - 1), whose 0.7
     * load still covers setSize, with a floor of 2. Example: setSize 10 gives highestOneBit(9) <<
     * 1 = 16, and 16 * 0.7 = 11.2 >= 10, so the result is 16. From 751619276 upward the size is
     * fixed at 2^30.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            // Smallest power of two that keeps the load factor below 0.7.
            int j = Integer.highestOneBit(max - 1) << 1;
            while (true) {
                if (j * 0.7d >= max) {
                    break;
                }
                j <<= 1;
            }

            return j;
        }

        RuntimeChecks.checkArgument("collection too large", max < 1073741824);
        return 1073741824;
    }

    /**
     * Writes into elements: unique entries move to the front and the rest are nulled, so the
     * caller must own the array. Only the first n slots are read.
     */
    public static ImmutableSet construct(Object[] elements, int n) {
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (n != 1) {
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int out = 0;
            int uniqueCount = 0;
            int mergedHash = 0;
            // Linear probing into the hash table; duplicates are dropped and
            // the unique elements are compacted to the front of the array.
            while (out < n) {
                Object obj = elements[out];

                if (obj == null) {
                    throw new NullPointerException(HashUtil.indexMessage(out, "at index "));
                }
                int hash = obj.hashCode();
                // The probe walks forward one slot at a time through the mask until it hits an
                // empty slot (new element) or an equal one (duplicate, skipped).
                int i = LayoutInflaterUtils.smear(hash);
                while (true) {
                    int probe = i & mask;
                    Object existing = table[probe];
                    if (existing == null) {
                        elements[uniqueCount] = obj;
                        table[probe] = obj;
                        // Only unique elements add to mergedHash, which becomes the set's stored
                        // hash.
                        mergedHash += hash;
                        uniqueCount++;
                        break;
                    }
                    if (existing.equals(obj)) {
                        break;
                    }
                    i = probe + 1;
                }

                out++;
            }
            Arrays.fill(elements, uniqueCount, n, null);
            if (uniqueCount == 1) {
                Object obj = elements[0];
                Objects.requireNonNull(obj);

                return new SingletonImmutableSet(obj);
            }
            // Rebuilds from the compacted prefix when duplicates leave a table over twice the
            // needed size. Example: 20 inputs need table 32, and if they collapse to 5 unique,
            // chooseTableSize(5) = 8 < 16, so the call recurses with n = 5.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                return construct(elements, uniqueCount);
            }
            int length = elements.length;
            // The backing array is trimmed only when uniques fill under three quarters of it.
            // Example: for length 16 the cut is 8 + 4 = 12, so 11 uniques copy and 12 keep the
            // array.
            Object[] copyOf = uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements;

            return new RegularImmutableSet(mergedHash, mask, uniqueCount, copyOf, table);
        }

        Object obj = elements[0];
        Objects.requireNonNull(obj);

        return new SingletonImmutableSet(obj);
    }

    /**
     * Copies all arguments into a fresh array that construct may reorder. The bound keeps
     * array.length + 6 within Integer.MAX_VALUE.
     */
    public static ImmutableSet of(String p0, String p1, String p2, String p3, String p4, String set, Object... array) {
        RuntimeChecks.checkArgument("the total number of elements must fit in an int",
                array.length <= 2147483641);
        int i = 6;
        Object[] array2 = new Object[array.length + 6];
        array2[0] = p0;
        array2[1] = p1;
        array2[2] = p2;
        array2[3] = p3;
        array2[4] = p4;
        array2[5] = set;
        System.arraycopy(array, 0, array2, i, array.length);

        return construct(array2, array2.length);
    }

    public static ImmutableSet copyOf(Collection collection) {
        ImmutableSet immutableSet = null;
        boolean z;
        if (!(collection instanceof ImmutableSet) || (collection instanceof SortedSet)) {
            z = false;
        } else {
            immutableSet = (ImmutableSet) collection;
            z = !immutableSet.isPartialView();
        }
        if (z) {
            return immutableSet;
        }
        Object[] array = collection.toArray();
        return construct(array, array.length);
    }

    @Override
    public ImmutableList2 asImmutableList() {
        ImmutableList2 list = asListCache;
        if (list == null) {
            list = createAsList();
            asListCache = list;
        }
        return list;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ImmutableSet) {
            // Two table-backed sets with different hash codes are unequal without comparing
            // elements.
            if ((this instanceof RegularImmutableSet) && (object instanceof RegularImmutableSet) &&
                    hashCode() != object.hashCode()) {
                return false;
            }
            return ViewModelResolver.equalsImpl(this, object);
        }
        return ViewModelResolver.equalsImpl(this, object);
    }

    @Override
    public int hashCode() {
        return ViewModelResolver.hashCodeImpl(this);
    }

    public ImmutableList2 createAsList() {
        Object[] array = toArray(EMPTY_ARRAY);
        IndexedListView empty = ImmutableList2.EMPTY;
        return ImmutableList2.construct(array, array.length);
    }
}
