package app.core;

/** Helpers that throw a standard exception with the given message. */
public abstract class Preconditions {

    /**
     * Throws an {@link IndexOutOfBoundsException} with the given message.
     *
     * @param message description of the invalid index access
     */
    public static final void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Throws an {@link IllegalStateException} with the given message.
     *
     * @param message description of the illegal object state
     * @return never – always throws
     */
    public static final Void failIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws an {@link IllegalStateException} with the given message.
     *
     * @param message description of the illegal object state
     */
    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws an {@link IllegalArgumentException} with the given message.
     *
     * @param message description of the invalid argument
     */
    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws an {@link IllegalArgumentException} with the given message.
     *
     * @param message description of the invalid argument
     * @return never – always throws
     */
    public static final Void failIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(false) { message }: throws IllegalArgumentException. */
    public static final void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
