/*
 * Error state that carries a message. Two instances are equal exactly when their messages compare
 * equal through Checks.areEqual.
 */
package app.core;

public final class ErrorState4 extends StateBase {
    public final String message;
    public ErrorState4(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorState4)) {
            return false;
        }
        ErrorState4 ErrorState4 = (ErrorState4) o;
        if (!Checks.areEqual(this.message, ErrorState4.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences message, so a state built with null throws here. Equal messages
        // give equal hashes.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ShapeFactory.format("Error(message=", this.message, ")");
    }
}
