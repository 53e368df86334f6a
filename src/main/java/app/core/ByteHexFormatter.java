package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A byte as two lower-case hex digits ("%02x"), e.g. -1 gives "ff". kind is the lambda's number in
 * its file and does not change the result.
 */
public final class ByteHexFormatter implements Function1<Object, Object>, ex2 {
    public final int kind;

    public ByteHexFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format("%02x", Byte.valueOf(((Byte) value).byteValue()));
    }
}
