package app.core;

import java.nio.charset.Charset;

/** Kotlin's Charsets under an obfuscated name: a is UTF-8. */
public final class xs0 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private xs0() {
    }
}
