package app.core;

/** Spacer(height) followed by a string resource (see LayoutHelpers.spacerThenString). */
public final class SpacerHelpers {
    private SpacerHelpers() {
    }

    public static String paddedStringResource(androidx.compose.ui.Modifier modifier, float height, p21 composer, int resId, p21 stringComposer) {
        return LayoutHelpers.spacerThenString(modifier, height, composer, resId, stringComposer);
    }
}
