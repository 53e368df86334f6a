/*
 * Collects long values into a growable array and then produces a LongList holding exactly size
 * elements.
 */
package app.core;

import java.util.Arrays;

public final class LongListBuilder extends ArrayBuilder2 {
    public long[] elements;
    public int size;

    @Override
    public void ensureCapacity(int requiredCap) {
        if (this.elements.length < requiredCap) {
            int oldCap = this.elements.length;
            // Capacity doubles unless more is needed. For example, capacity 4 with 5 required
            // grows to 8, while capacity 4 with 20 required grows to exactly 20.
            int newCap = oldCap * 2 > requiredCap ? oldCap * 2 : requiredCap;
            long[] newArr = Arrays.copyOf(this.elements, newCap);
            gk3.v(newArr, "copyOf(...)");
            this.elements = newArr;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Object build() {
        // Trims the spare capacity, so the LongList holds only the first size values.
        long[] trimmed = Arrays.copyOf(this.elements, this.size);
        gk3.v(trimmed, "copyOf(...)");
        return new LongList(trimmed);
    }
}
