package app.core;

/**
 * The local that holds the screens' colours (an ActionHandler palette): the theme palette's local.
 */
public final class LocalSettingsColors {
    public static final ProvidedLocalKey local = new ProvidedLocalKey(ColorPalettes.paletteProvider.local);

    private LocalSettingsColors() {
    }
}
