package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose's LazyColumn under this name: lazyColumn(modifier, state, contentPadding, arrangement,
 * alignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults), as nk8.f;
 * content receives the real LazyListScope.
 */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, p21 composer, int changed,
            int defaults) {
        ComposeBridgesKt.BridgeLazyColumn(modifier == null ? null : ComposeModifier.unwrap(modifier), state, contentPadding,
                arrangement, content, composer.composer, 0);
        composer.refresh();
    }
}
