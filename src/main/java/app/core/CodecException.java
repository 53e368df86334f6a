package app.core;

/**
 * Base of the decoding failures (DecodeException): an exception that carries an int code, a
 * message where one is given, and the cause.
 */
public class CodecException extends Exception {
    public final int code;

    public CodecException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }

    public CodecException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
