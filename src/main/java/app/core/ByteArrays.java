package app.core;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.collections joinToString for byte arrays: each byte through transform, joined with
 * separator (mask is the compiled default-argument mask and is not read).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append((CharSequence) transform.invoke(Byte.valueOf(bytes[i])));
        }
        return builder.toString();
    }
}
