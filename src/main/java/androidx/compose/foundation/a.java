package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.core.ComposableLambda;
import app.core.ComposeModifier;
import app.core.KotlinCalls;
import app.core.p21;

/**
 * Compose foundation's modifiers under their obfuscated name, handing on to the real ones: b
 * background(color, shape), c background(color) (colour first), a background(brush), e
 * clickable(interactionSource, indication, ..., onClick) and g clickable(onClickLabel, onClick),
 * each with the defaults mask of the real function, i focusGroup, k focusable(enabled) with the
 * mask. Callbacks may be the project's function objects (see ComposableLambda.call).
 */
public final class a {
    private a() {
    }

    private static Modifier real(Modifier modifier) {
        return ComposeModifier.unwrap(modifier);
    }

    private static kotlin.jvm.functions.Function0<kotlin.Unit> action(Object onClick) {
        return () -> {
            ComposableLambda.call(onClick, new Object[0]);
            return kotlin.Unit.INSTANCE;
        };
    }

    public static ComposeModifier b(Modifier modifier, long color, Object shape) {
        return KotlinCalls.modifier(BackgroundKt.class, "background-bw27NRU", real(modifier), color, (Shape) p21.real(shape));
    }

    public static ComposeModifier c(long color, Modifier modifier) {
        return KotlinCalls.modifier(BackgroundKt.class, "background-bw27NRU", real(modifier), color, RectangleShapeKt.getRectangleShape());
    }

    public static ComposeModifier a(Modifier modifier, Object brush) {
        return KotlinCalls.modifier(BackgroundKt.class, "background$default", real(modifier), (Brush) p21.real(brush), null, 0.0f, 6, null);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); mask bit 2 enabled, 4 role. */
    public static ComposeModifier e(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role, Object onClick, int defaults) {
        return KotlinCalls.modifier(ClickableKt.class, "clickable-O2vRcR0", real(modifier),
                (MutableInteractionSource) p21.real(interactionSource), (Indication) p21.real(indication),
                (defaults & 4) != 0 ? true : enabled, null, (defaults & 16) != 0 ? null : p21.real(role), action(onClick));
    }

    /** clickable(onClickLabel, onClick); mask bit 1 onClickLabel. */
    public static ComposeModifier g(Modifier modifier, String onClickLabel, Object onClick, int defaults) {
        return KotlinCalls.modifier(ClickableKt.class, "clickable-XHw0xAI", real(modifier), true,
                (defaults & 2) != 0 ? null : onClickLabel, null, action(onClick));
    }

    public static ComposeModifier i(Modifier modifier) {
        return ComposeModifier.of(FocusableKt.focusGroup(real(modifier)));
    }

    public static ComposeModifier k(Modifier modifier, boolean enabled, int defaults) {
        return ComposeModifier.of(FocusableKt.focusable(real(modifier), (defaults & 1) != 0 ? true : enabled, null));
    }

    /**
     * The scrolling part of verticalScroll/horizontalScroll (not reversed): scrollable(state,
     * orientation, enabled, flingBehavior, interactionSource), drag deltas inverted as Compose's
     * own scroll does; the layout part is ScrollingLayoutElement, which the caller adds.
     */
    public static ComposeModifier n(Modifier modifier, ScrollState state, androidx.compose.foundation.gestures.Orientation orientation,
            boolean enabled, Object flingBehavior, androidx.compose.foundation.interaction.InteractionSource interactionSource,
            boolean useLocalOverscrollFactory, Object overscroll) {
        return ComposeModifier.of(androidx.compose.foundation.gestures.ScrollableKt.scrollable(real(modifier), state, orientation, enabled,
                true, (androidx.compose.foundation.gestures.FlingBehavior) flingBehavior,
                (MutableInteractionSource) interactionSource));
    }

    // Clickable(onClick).
    public static ComposeModifier f(Modifier modifier, Object onClick) {
        return KotlinCalls.modifier(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", real(modifier), true,
                null, null, action(onClick), 7, null);
    }
}
