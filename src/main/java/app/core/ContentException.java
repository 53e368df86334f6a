/*
 * Content error type that passes a message, and optionally a cause, to AppCheckException.
 */
package app.core;

public class ContentException extends AppCheckException {
    public ContentException(String str) {
        super(str);
    }

    public ContentException(String str, Throwable th) {
        super(str, th);
    }
}
