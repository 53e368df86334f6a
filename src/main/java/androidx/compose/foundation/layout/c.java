package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

import app.core.ComposeModifier;
import app.core.KotlinCalls;

/**
 * Compose's SizeKt (foundation-layout) under its obfuscated name, handing on to the real
 * functions: b, c are fillMaxHeight() and fillMaxSize() (the FillElement constants), d
 * fillMaxWidth(fraction), c(m) fillMaxSize, f height, o width, k size, l size(width, height),
 * p/q widthIn (q with the defaults mask), h heightIn with the mask, j requiredSizeIn(minWidth,
 * minHeight, maxWidth, maxHeight) with the mask, m sizeIn(minWidth, minHeight, maxWidth, maxHeight).
 * Sizes are in dp.
 */
public final class c {
    public static final ComposeModifier b = ComposeModifier.of(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f));
    public static final ComposeModifier c = ComposeModifier.of(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
    public static final ComposeModifier a = ComposeModifier.of(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));

    private c() {
    }

    private static Modifier real(Modifier modifier) {
        return ComposeModifier.unwrap(modifier);
    }

    public static ComposeModifier c(Modifier modifier) {
        return ComposeModifier.of(SizeKt.fillMaxSize(real(modifier), 1.0f));
    }

    public static ComposeModifier d(Modifier modifier, float fraction) {
        return ComposeModifier.of(SizeKt.fillMaxWidth(real(modifier), fraction));
    }

    public static ComposeModifier e(Modifier modifier, float fraction) {
        return ComposeModifier.of(SizeKt.fillMaxHeight(real(modifier), fraction));
    }

    public static ComposeModifier f(Modifier modifier, float height) {
        return KotlinCalls.modifier(SizeKt.class, "height-3ABfNKs", real(modifier), height);
    }

    public static ComposeModifier o(Modifier modifier, float width) {
        return KotlinCalls.modifier(SizeKt.class, "width-3ABfNKs", real(modifier), width);
    }

    public static ComposeModifier k(Modifier modifier, float size) {
        return KotlinCalls.modifier(SizeKt.class, "size-3ABfNKs", real(modifier), size);
    }

    public static ComposeModifier l(Modifier modifier, float width, float height) {
        return KotlinCalls.modifier(SizeKt.class, "size-VpY3zN4", real(modifier), width, height);
    }

    public static ComposeModifier p(Modifier modifier, float min, float max) {
        return KotlinCalls.modifier(SizeKt.class, "widthIn-VpY3zN4", real(modifier), min, max);
    }

    public static ComposeModifier q(Modifier modifier, float min, float max, int defaults) {
        return KotlinCalls.modifier(SizeKt.class, "widthIn-VpY3zN4$default", real(modifier), min, max, defaults, null);
    }

    public static ComposeModifier h(Modifier modifier, float min, float max, int defaults) {
        return KotlinCalls.modifier(SizeKt.class, "heightIn-VpY3zN4$default", real(modifier), min, max, defaults, null);
    }

    public static ComposeModifier j(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        return KotlinCalls.modifier(SizeKt.class, "requiredSizeIn-qDBjuR0$default", real(modifier), minWidth, minHeight, maxWidth, maxHeight, defaults, null);
    }

    public static ComposeModifier m(Modifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return KotlinCalls.modifier(SizeKt.class, "sizeIn-qDBjuR0", real(modifier), minWidth, minHeight, maxWidth, maxHeight);
    }
}
