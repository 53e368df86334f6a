/*
 * Result holder for a ByteBuffer2 whose equality, hash and string form all come from that value;
 * two instances are equal exactly when their values are equal.
 */
package app.core;

public final class SuccessResult3 extends EmptyBase {
    public final ByteBuffer2 value;

    public SuccessResult3(ByteBuffer2 byteBuffer2) {
        this.value = byteBuffer2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SuccessResult3) {
            SuccessResult3 success = (SuccessResult3) other;
            // The constructor does not check value, so a null value makes equals and hashCode
            // throw NullPointerException.
            if (this.value.equals(success.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The string labels the value as cast, for example Success(cast=...).
        return "Success(cast=" + this.value + ')';
    }
}
