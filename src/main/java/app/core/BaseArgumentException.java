package app.core;

/** Base of the argument errors: an IllegalArgumentException with a message. */
public class BaseArgumentException extends IllegalArgumentException {
    public BaseArgumentException(String message) {
        super(message);
    }
}
