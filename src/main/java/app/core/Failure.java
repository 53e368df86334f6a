/*
 * Wraps a Throwable and prints it as FAILURE followed by its message in parentheses; a null
 * message prints as "null".
 */
package app.core;

public final class Failure extends gk3 {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        String message = cause.getMessage();
        return "FAILURE (" + message + ")";
    }
}
