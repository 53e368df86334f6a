package app.core;

import com.google.gson.stream.JsonToken;

/** Gson's JsonToken under its obfuscated name: the constants are the real tokens. */
public final class yo3 {
    public static final JsonToken NULL = JsonToken.NULL;

    private yo3() {
    }
}
