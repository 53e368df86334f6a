/*
 * Static helpers that each throw the named unchecked exception with the given message and never
 * return normally; the Void return type of illegalState lets a call stand where a value is
 * expected.
 */
package app.core;

public abstract class ExceptionThrowers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
