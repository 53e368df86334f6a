package app.core;

/**
 * What a FieldDecoder gives back: whether it decoded, a code, and the value (may be null).
 */
public final class DecodeResult {
    public final boolean decoded;
    public final int code;
    public final Object value;

    public DecodeResult(boolean decoded, int code, Object value) {
        this.decoded = decoded;
        this.code = code;
        this.value = value;
    }
}
