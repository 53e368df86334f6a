package app.core;

/**
 * The picture effect the player applies; Off shows the stream as it comes. The names are stored
 * as the saved preset.
 */
public enum EffectOption {
    Off,
    Auto,
    Standard,
    Cinema,
    Sports,
    Night,
    Anime;

    /** The text a chip shows for the effect (its name). */
    public final String label = name();
}
