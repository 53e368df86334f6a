/*
 * Wraps an error message; equality, hash code and text form all come from that single string.
 */
package app.core;

public final class ErrorState {
    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return Checks.areEqual(this.message, errorState.message);
    }

    @Override
    public String toString() {
        // Prints as Error(message=...), not as ErrorState.
        return ShapeFactory.concat("Error(message=", this.message, ")");
    }
}
