/*
 * Sorted map for Comparable keys. Up to maxArraySize entries live in a sorted list of dj7 entries,
 * and any further keys spill into a TreeMap overflow. The code keeps every list key below every
 * overflow key: putEntry evicts the list's last entry into overflow when the list is full, and
 * removeArrayEntry refills the list from the smallest overflow entry. Lookups binary-search the
 * list with indexOf and fall back to overflow on a miss. Mutators call checkMutable first, which
 * throws once isImmutable is set.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import app.core.dj7;
import app.core.sr;
import app.core.yk1;

public final class SmallSortedMap extends AbstractMap {
    public static final int SORTED_LIMIT;
    public boolean isImmutable;
    /**
     * Created on the first entrySet call and returned by every later call.
     */
    public volatile sr entrySetCache;
    public final int maxArraySize;
    /**
     * Starts as the shared empty list; putEntry swaps in an ArrayList sized maxArraySize on the
     * first insert.
     */
    public List entryList;
    /**
     * Starts as the shared empty map and becomes a TreeMap at the first spill; descendingOverflow
     * is set to that TreeMap's descending view at the same moment.
     */
    public Map overflow;
    public Map descendingOverflow;

    static {
        SORTED_LIMIT = 0;
    }

    public SmallSortedMap(int maxArraySize) {
        this.maxArraySize = maxArraySize;
        this.entryList = Collections.EMPTY_LIST;
        this.descendingOverflow = Collections.EMPTY_MAP;
        this.overflow = Collections.EMPTY_MAP;
    }

    // Binary search over the array part; a miss returns -(insertion point + 1)
    public final int indexOf(Comparable<Comparable> comparable) {
        // The last entry is checked first, so keys added in ascending order cost one comparison.
        // Example: with list keys [1,3,5], key 7 returns -4 at once, while key 4 falls through to
        // the search. The search probes 3 and then 5, ends with low 2, and returns -3.
        int last = this.entryList.size() - 1;
        if (last >= 0) {
            int compareTo = comparable.compareTo(((dj7) this.entryList.get(last)).v);
            if (compareTo > 0) {
                return -(last + 2);
            }
            if (compareTo == 0) {
                return last;
            }
        }
        int high = last;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int compareToMid = comparable.compareTo(((dj7) this.entryList.get(mid)).v);
            if (compareToMid < 0) {
                high = mid - 1;
            } else if (compareToMid > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry getArrayEntry(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        // Both parts are emptied in place, so once overflow has become a TreeMap it stays one.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        // The cast means a key that is not Comparable throws ClassCastException instead of
        // returning false.
        Comparable<Comparable> comparable = (Comparable) obj;
        if (indexOf(comparable) < 0 && !this.overflow.containsKey(comparable)) {
            return false;
        }
        return true;
    }

    public final Iterable getOverflowIterable() {
        if (this.overflow.isEmpty()) {
            return yk1.g;
        }
        return this.overflow.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new sr(this, 2);
        }
        return this.entrySetCache;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap)) {
                return super.equals(obj);
            }
            SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
            int size = size();
            if (size == smallSortedMap.size()) {
                int arraySize = this.entryList.size();
                // A different split between list and overflow rules out a pairwise comparison, so
                // the full entry sets are compared instead.
                if (arraySize != smallSortedMap.entryList.size()) {
                    return entrySet().equals(smallSortedMap.entrySet());
                }
                // With the same split, both lists are sorted by key, so comparing them position by
                // position is enough.
                for (int i = 0; i < arraySize; i++) {
                    if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                        return false;
                    }
                }
                // arraySize == size means both overflows are empty, so they are compared only when
                // they hold entries.
                if (arraySize != size) {
                    return this.overflow.equals(smallSortedMap.overflow);
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final SortedMap getOverflowSortedMap() {
        checkMutable();
        // The empty placeholder is replaced by a TreeMap only once; later calls return the same
        // TreeMap even after it has emptied again.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            // The key is already in the list, so its value is replaced in place and dj7.setValue
            // returns the old one.
            return ((dj7) this.entryList.get(indexOf)).setValue(obj);
        }
        checkMutable();
        boolean isEmpty = this.entryList.isEmpty();
        int maxSize = this.maxArraySize;
        // The first insert swaps the shared empty list for a real ArrayList.
        if (isEmpty && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(maxSize);
        }
        int insertionIndex = -(indexOf + 1);
        // Example with maxSize 2 and list [1,3]: key 5 gives index -3 and insertion point 2, which
        // is at least 2, so it goes straight to overflow. A key already in overflow always lands
        // here because it sorts after a full list, and TreeMap.put returns its old value.
        if (insertionIndex >= maxSize) {
            return getOverflowSortedMap().put(comparable, obj);
        }
        // Continuing the example, key 2 has insertion point 1 on a full list, so 3 is evicted to
        // overflow first and the list becomes [1,2].
        if (this.entryList.size() == maxSize) {
            dj7 lastEntry = (dj7) this.entryList.remove(maxSize - 1);
            getOverflowSortedMap().put(lastEntry.v, lastEntry.w);
        }
        this.entryList.add(insertionIndex, new dj7(this, comparable, obj));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable<Comparable> comparable = (Comparable) obj;
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            return ((dj7) this.entryList.get(indexOf)).w;
        }
        return this.overflow.get(comparable);
    }

    public final Object removeArrayEntry(int index) {
        checkMutable();
        Object obj = ((dj7) this.entryList.remove(index)).w;
        // The TreeMap iterates in ascending order, so this moves the smallest overflow entry into
        // the freed slot. Appending it at the end keeps the list sorted, because it exceeds every
        // list key.
        if (!this.overflow.isEmpty()) {
            Iterator it = getOverflowSortedMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entryList.add(new dj7(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entryList.size();
        int hash = 0;
        for (int index = 0; index < size; index++) {
            hash += ((dj7) this.entryList.get(index)).hashCode();
        }
        // Adds up the list entries' hashes, then adds the overflow map's hash only when overflow
        // is non-empty.
        if (this.overflow.size() <= 0) {
            return hash;
        }
        return this.overflow.hashCode() + hash;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable<Comparable> comparable = (Comparable) obj;
        int indexOf = indexOf(comparable);
        if (indexOf >= 0) {
            return removeArrayEntry(indexOf);
        }
        // A key missing from the list can only be in overflow; the empty check skips the lookup on
        // the placeholder map.
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        int size = this.entryList.size();
        return this.overflow.size() + size;
    }
}
