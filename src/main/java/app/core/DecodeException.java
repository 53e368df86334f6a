/*
 * A CodecException subtype that adds no state and only passes a code or message, a cause and a
 * code to its parent's constructors.
 */
package app.core;

public final class DecodeException extends CodecException {
    public DecodeException(int i, Exception exc) {
        super(i, exc);
    }

    public DecodeException(String str, Exception exc, int i) {
        super(str, exc, i);
    }
}
