package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;

import app.core.ComposeModifier;
import app.core.KotlinCalls;

/**
 * Compose's PaddingKt (foundation-layout) under its obfuscated name, handing on to the real
 * functions: l padding(all), m padding(horizontal, vertical), n the same with the defaults mask,
 * o padding(start, top, end, bottom), p the same with the mask, k padding(PaddingValues), a
 * PaddingValues(horizontal, vertical) with the mask, g calculateStartPadding; q is IntrinsicKt's
 * width(IntrinsicSize.Max). Sizes are in dp.
 */
public final class a {
    private a() {
    }

    private static Modifier real(Modifier modifier) {
        return ComposeModifier.unwrap(modifier);
    }

    public static ComposeModifier l(Modifier modifier, float all) {
        return KotlinCalls.modifier(PaddingKt.class, "padding-3ABfNKs", real(modifier), all);
    }

    public static ComposeModifier m(Modifier modifier, float horizontal, float vertical) {
        return KotlinCalls.modifier(PaddingKt.class, "padding-VpY3zN4", real(modifier), horizontal, vertical);
    }

    public static ComposeModifier n(Modifier modifier, float horizontal, float vertical, int defaults) {
        return KotlinCalls.modifier(PaddingKt.class, "padding-VpY3zN4$default", real(modifier), horizontal, vertical, defaults, null);
    }

    public static ComposeModifier o(Modifier modifier, float start, float top, float end, float bottom) {
        return KotlinCalls.modifier(PaddingKt.class, "padding-qDBjuR0", real(modifier), start, top, end, bottom);
    }

    public static ComposeModifier p(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return KotlinCalls.modifier(PaddingKt.class, "padding-qDBjuR0$default", real(modifier), start, top, end, bottom, defaults, null);
    }

    public static ComposeModifier k(Modifier modifier, PaddingValues values) {
        return ComposeModifier.of(PaddingKt.padding(real(modifier), values));
    }

    public static PaddingValues a(float horizontal, float vertical, int defaults) {
        return (PaddingValues) KotlinCalls.call(PaddingKt.class, "PaddingValues-YgX7TsA$default", horizontal, vertical, defaults, null);
    }

    public static float g(PaddingValues values, LayoutDirection layoutDirection) {
        return PaddingKt.calculateStartPadding(values, layoutDirection);
    }

    public static ComposeModifier q(Modifier modifier) {
        return ComposeModifier.of(IntrinsicKt.width(real(modifier), IntrinsicSize.Max));
    }
}
