/*
 * Holds a labelled literal in one of two forms: text with an int code and a prefix string, where
 * value stays 0.0, or a double value with radix fixed at 2 and prefix null. Equality and hashing
 * cover all four fields, so the two forms stay distinct except in the one overlap noted below.
 */
package app.core;

import java.util.Objects;

public final class NumericLiteral {
    public final String label;
    public final int radix;
    public final String prefix;
    public final double value;

    public NumericLiteral(String str, int i, String str2) {
        // When i is 1, str2 must begin with "0x" or "0X", as checked through gk3.B; any other i
        // accepts any str2.
        gk3.B(i != 1 || str2.startsWith("0x") || str2.startsWith("0X"));
        this.label = str;
        this.radix = i;
        this.prefix = str2;
        this.value = 0.0d;
    }

    public NumericLiteral(String str, double d) {
        this.label = str;
        // The numeric form always has radix 2 and a null prefix, so it equals a text-form instance
        // only when that one also has i = 2, a null str2, the same label and a value of 0.0.
        this.radix = 2;
        this.value = d;
        this.prefix = null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericLiteral)) {
            return false;
        }
        NumericLiteral numericLiteral = (NumericLiteral) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching how
        // Double.valueOf hashes in hashCode.
        if (this.radix != numericLiteral.radix || Double.compare(this.value, numericLiteral.value) != 0 || !Objects.equals(this.label, numericLiteral.label) || !Objects.equals(this.prefix, numericLiteral.prefix)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.label, Integer.valueOf(this.radix), Double.valueOf(this.value), this.prefix});
    }
}
