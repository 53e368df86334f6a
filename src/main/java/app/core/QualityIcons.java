package app.core;

/** The player info chips' quality icon (Outlined.HighQuality), built once by PlayerInfoPanel and kept here. */
public final class QualityIcons {
    public static ImageVector highQuality;

    private QualityIcons() {
    }
}
