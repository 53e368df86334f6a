/*
 * Collects elements for a jf3 result and can drop duplicates through an open-addressed hash table
 * kept next to the inherited element array. While table is present and jf3.o(size) does not exceed
 * its length, each add probes it. Otherwise the table is dropped and the element is appended with
 * no check. build returns tn6.E, an rh7, a tn6 that reuses table, or the result of jf3.q, then
 * clears table.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class HashSetBuilder extends ArrayBuilder {
    public Object[] table;
    /**
     * Sum of the raw hashCode of each element that table accepts, wrapping on int overflow; build
     * hands it to the tn6 constructor.
     */
    public int size2;

    public HashSetBuilder(int i) {
        super(i);
    }

    @Override
    public Builder a(Object obj) {
        addElement2(obj);
        return this;
    }

    public void addElement2(Object obj) {
        // getClass throws NullPointerException for a null element before anything is stored.
        obj.getClass();
        if (table != null && jf3.o(size) <= table.length) {

            int mask = table.length - 1;
            int hash = obj.hashCode();
            int hashCode = LayoutInflaterUtils.mixHash(hash);
            // Open addressing: probe until a free slot or an equal element is found
            while (true) {
                // Masking wraps a probe that runs past the last slot back to slot 0.
                hashCode &= mask;
                Object a = table[hashCode];
                if (a == null) {
                    table[hashCode] = obj;
                    // Adds the unmixed hash, not the mixed value or the slot index.
                    size2 += hash;
                    addElement(obj);
                    break;
                } else if (a.equals(obj)) {
                    break;
                } else {
                    hashCode++;
                }
            }

        } else {
            // With table null, later adds also take this branch unless table is set again.
            table = null;
            addElement(obj);
        }
    }

    public void addAll(List list) {
        list.getClass();
        // With a table, each element is probed one at a time; without one, the whole list goes to
        // addAllFrom with no duplicate check.
        if (table != null) {
            for (Object next : list) {
                addElement2(next);
            }
        } else {
            addAllFrom(list);
        }
    }

   public jf3 build() {
        jf3 result;
        switch (size) {
            case 0:
                result = tn6.E;
                break;
            case 1:
                // requireNonNull throws if slot 0 holds null.
                result = new rh7(Objects.requireNonNull(elements[0]));
                break;
            default:
                // The table is reused only when jf3.o(size) equals its length exactly; otherwise
                // the elements go to jf3.q and size is reset from that result's size.
                if (table != null && jf3.o(size) == table.length) {
                    Object[] objArr;
                    int size1 = size;
                    Object[] objArr2 = elements;
                    // Trims the element array when fewer than three quarters of it are used:
                    // length 16 gives 8 + 4 = 12, so size 10 is copied into a length-10 array,
                    // while size 12 keeps the original.
                    if (size1 < (objArr2.length >> 1) + (objArr2.length >> 2)) {
                        objArr = Arrays.copyOf(objArr2, size1);
                    } else {
                        objArr = objArr2;
                    }
                    result = new tn6(size2, table.length - 1, size, objArr, table);
                } else {
                    result = jf3.q(elements, size);
                    size = result.size();
                }
                // Set because the result can hold the builder's own elements array, which happens
                // when no trimming copy was made.
                shared = true;
                table = null;
        }
        return result;
    }
}
