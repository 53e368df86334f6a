package app.core;

/**
 * Compose's LazyDsl under its short name: f is LazyColumn, h LazyRow, each (modifier, state,
 * contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, composer,
 * changed, defaults). content receives the real LazyListScope. A null state is remembered here;
 * the alignment, fling behaviour and scroll flag stay at Compose's defaults (every caller leaves
 * them out).
 */
public final class nk8 {
    private nk8() {
    }

    public static void f(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, ex2 content, p21 composer, int changed,
            int defaults) {
        ComposeBridgesKt.BridgeLazyColumn(modifier == null ? null : ComposeModifier.unwrap(modifier), state, contentPadding,
                arrangement, content, composer.composer, 0);
        composer.refresh();
    }

    public static void h(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, ex2 content, p21 composer, int changed,
            int defaults) {
        ComposeBridgesKt.BridgeLazyRow(modifier == null ? null : ComposeModifier.unwrap(modifier), state, contentPadding,
                arrangement, content, composer.composer, 0);
        composer.refresh();
    }
}
