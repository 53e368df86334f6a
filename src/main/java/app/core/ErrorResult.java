/*
 * The error case of OperationResult, carrying a message string. equals compares the messages
 * through gk3.e, and the hash code is the message's own.
 */
package app.core;

public final class ErrorResult extends OperationResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && gk3.e(this.message, ((ErrorResult) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ShapeFactory.concat("Error(message=", this.message, ")");
    }
}
