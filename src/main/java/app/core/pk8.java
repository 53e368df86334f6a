package app.core;

/** Material 3's LocalTypography under its obfuscated name: a, read through composer.j(pk8.a) as an ok8. */
public final class pk8 {
    public static final du7 a = new du7(TypographyTokens.LOCAL);

    private pk8() {
    }
}
