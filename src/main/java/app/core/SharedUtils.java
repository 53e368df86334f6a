package app.core;

/** Grab-bag of shared helpers (others add members): the restore button's and the voice icon. */
public final class SharedUtils {
    private static VectorIcon restoreIcon;
    private static VectorIcon voiceIcon;

    private SharedUtils() {
    }

    /** Placeholder art: a solid bar. */
    public static VectorIcon restoreIcon() {
        if (restoreIcon == null) {
            restoreIcon = PlaceholderIcons.bar("Filled.Restore");
        }
        return restoreIcon;
    }

    /** Placeholder art: a solid disc. */
    public static VectorIcon voiceIcon() {
        if (voiceIcon == null) {
            voiceIcon = PlaceholderIcons.disc("Filled.Mic");
        }
        return voiceIcon;
    }
}
