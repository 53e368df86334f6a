package app.core;

/**
 * Static helpers shared by many callers.
 */
public final class ClickShape {
    public static final int MARKER = 0;

    private ClickShape() {
    }

    /** The indexes from start up to, not including, end. */
    /** value held within [min, max] (kotlin.ranges coerceIn). */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static IndexRange rangeUntil(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    public static IndexRange rangeOf(int start, int end) {
        return rangeUntil(start, end);
    }

    // For DoubleMathUtil: the UNNECESSARY rounding mode's check.
    public static void checkExact(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    // RectangleShape, and LazyVerticalGrid(columns, modifier, state, contentPadding,
    // verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled) { content }; defaults bit 7
    // flingBehavior, bit 8 userScrollEnabled (true).
    public static final androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    // The default shape of Modifier.background (RectangleShape), as GlassPanelKt passes it.
    public static final androidx.compose.ui.graphics.Shape DEFAULT = rectangle;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyGrid(Object cells, androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object vertical,
            Object horizontal, Object flingBehavior, boolean userScrollEnabled, kotlin.jvm.functions.Function1 content, Object composer,
            int changed, int defaults) {
        p21 c = p21.of(composer);
        int mask = 16 | (defaults & (128 | 256)) | (modifier == null ? 2 : 0) | (state == null ? 4 : 0) | (contentPadding == null ? 8 : 0)
                | (vertical == null ? 32 : 0) | (horizontal == null ? 64 : 0) | (flingBehavior == null ? 128 : 0);
        androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(
                (androidx.compose.foundation.lazy.grid.GridCells) p21.real(cells), (androidx.compose.ui.Modifier) p21.real(modifier),
                (androidx.compose.foundation.lazy.grid.LazyGridState) p21.real(state),
                (androidx.compose.foundation.layout.PaddingValues) p21.real(contentPadding), false,
                (androidx.compose.foundation.layout.Arrangement.Vertical) p21.real(vertical),
                (androidx.compose.foundation.layout.Arrangement.Horizontal) p21.real(horizontal),
                (androidx.compose.foundation.gestures.FlingBehavior) p21.real(flingBehavior), (defaults & 256) != 0 || userScrollEnabled,
                null, content, c.composer, 0, 0, mask | 512);
        c.refresh();
    }

    // The circle shape (FavoritesSectionContent's divider dot).
    public static final RoundedShape CIRCLE = CornerRadius.FULL;

    private static VectorIcon audioIcon;

    /** The audio track icon of the track panel's header (placeholder art, built once). */
    public static VectorIcon audioIcon() {
        if (audioIcon == null) {
            audioIcon = PlaceholderIcons.disc("Filled.Audiotrack");
        }
        return audioIcon;
    }
}
