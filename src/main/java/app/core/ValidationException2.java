/*
 * Checked exception with a message and an optional cause. The (String, int) constructor does not
 * keep the code and sets no cause.
 */
package app.core;

public final class ValidationException2 extends Exception {
    public ValidationException2(String message, int code) {
        super(message, null);
    }

    public ValidationException2(String message, Throwable cause) {
        super(message, cause);
    }
}
