/*
 * Walks a flat array laid out as key, value, key, value, advancing two slots per call to next;
 * kind 0 yields an entry built from both slots and kind 1 yields the key.
 */
package app.core;

public final class ArrayEntryIterator extends ReadOnlyArrayIterator {
    public final int kind;

    public ArrayEntryIterator(int kind) {
        this.kind = kind;
    }

    @Override
	public final Object next() {
        switch (this.kind) {
            case 0:
                int n2 = this.index;
                this.index = n2 + 2;
                Object key = this.array[n2];
                Object value = this.array[n2 + 1];
                return new AbstractEntry(0, key, value);
            case 1:
                int n3 = this.index;
                this.index = n3 + 2;
                return this.array[n3];
            // Any other kind yields the value: from index 4 this reads slot 5 and leaves index at
            // 6.
            default:
                int n4 = this.index;
                this.index = n4 + 2;
                return this.array[n4 + 1];
        }
    }
}
