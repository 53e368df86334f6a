/*
 * AppCheckException subtype, built with or without a message passed to super.
 */
package app.core;

public final class ValidationException extends AppCheckException {
    public ValidationException() {
    }

    public ValidationException(String str) {
        super(str);
    }
}
