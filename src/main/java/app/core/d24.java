package app.core;

/** rememberLazyListState under its short name: a(composer) is the list state remembered at the first item. */
public final class d24 {
    private d24() {
    }

    public static c24 a(p21 composer) {
        androidx.compose.foundation.lazy.LazyListState state = ComposeBridgesKt.BridgeRememberLazyListState(composer.composer, 0);
        composer.refresh();
        return new c24(state);
    }
}
