/*
 * A value type whose instances all equal one another, with a fixed hash of Integer.hashCode(1) and
 * a constant string form.
 */
package app.core;

public final class AutofillDataType {

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AutofillDataType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=1)";
    }
}
