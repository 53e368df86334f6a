package app.core;

/**
 * A composition local under this obfuscated holder: k is the app's theme palette local
 * (ColorPalettes.paletteProvider), whose value is an ActionHandler (colours a..t).
 */
public final class xu7 {
    public static final Object k = ColorPalettes.paletteProvider;

    private xu7() {
    }
}
