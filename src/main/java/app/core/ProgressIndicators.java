package app.core;

/** material3 CircularProgressIndicator(modifier, color, strokeWidth dp, trackColor, strokeCap). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            p21 composer, int changed, int defaults) {
        long resolved = (defaults & 2) != 0 ? Color2.UNSPECIFIED : color;
        float width = (defaults & 4) != 0 ? 4.0f : strokeWidth;
        ComposeBridgesKt.BridgeCircularProgress(modifier == null ? null : ComposeModifier.unwrap(modifier), resolved, width, composer.composer, 0);
        composer.refresh();
    }
}
