/*
 * Field decoder that ignores its arguments and returns a new DecodeResult built from true, 7 and
 * null on every call.
 */
package app.core;

public final class PassthroughDecoder extends FieldDecoder {

    public PassthroughDecoder(String name, Lockable2 owner) {
        super(name, owner);
    }

    @Override
    public final DecodeResult decode(Object encoded, String fieldName) {
        return new DecodeResult(true, 7, null);
    }
}
