package app.core;

/** The default fill type of an icon path under its obfuscated name: a is non-zero (0). */
public final class xp8 {
    public static final int a = 0;

    private xp8() {
    }
}
