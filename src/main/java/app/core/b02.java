package app.core;

/**
 * Kotlin's Dispatchers object under its obfuscated name: a is the object, read before a launch;
 * the dispatcher itself is read through fq1.
 */
public final class b02 {
    public static final b02 a = new b02();

    private b02() {
    }
}
