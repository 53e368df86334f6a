/*
 * Wraps a short whose 16 bits are read as an unsigned value from 0 to 65535 for ordering and
 * printing, while equality and hashing use the raw short.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public final short value;

    public UnsignedShort(short value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        short otherValue = ((UnsignedShort) other).value;
        // Masking widens without sign, so (short) -1 compares as 65535 and sorts above 1.
        return Intrinsics.compare(this.value & 0xffff, otherValue & 0xffff);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof UnsignedShort) {
            short otherValue = ((UnsignedShort) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xffff);
    }
}
