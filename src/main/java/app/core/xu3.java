package app.core;

import android.view.KeyEvent;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Compose pieces under one obfuscated name: the key event type (K, getAction: 2 key down, 1 key
 * up, 0 other), compareValues (v), and the effects LaunchedEffect (h one key, g two keys, i an
 * array of keys) and DisposableEffect (c), called with the composer the screens hand around.
 */
public final class xu3 {
    private xu3() {
    }

    public static int K(KeyEvent event) {
        return KeyEvents.type(event);
    }

    public static int getAction(KeyEvent event) {
        return KeyEvents.type(event);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int v(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(Object key, Object composer, Function2 block) {
        p21 c = p21.of(composer);
        EffectsKt.LaunchedEffect(key, block, c.composer, 0);
        c.refresh();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g(Object key1, Object key2, Function2 block, Object composer) {
        p21 c = p21.of(composer);
        EffectsKt.LaunchedEffect(key1, key2, block, c.composer, 0);
        c.refresh();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(Object[] keys, Function2 block, Object composer) {
        p21 c = p21.of(composer);
        EffectsKt.LaunchedEffect(keys, block, c.composer, 0);
        c.refresh();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Object key, Function1 effect, Object composer) {
        p21 c = p21.of(composer);
        EffectsKt.DisposableEffect(key, effect, c.composer, 0);
        c.refresh();
    }

    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content); defaults
     * marks the arguments left at their defaults (2 modifier, 4 enabled, 8 colours, 16 the
     * interaction source): colours and interaction source are always material3's own.
     */
    public static void e(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Object colors, Object content,
            Object composer, int changed, int defaults) {
        p21 c = p21.of(composer);
        ComposeBridgesKt.BridgeMaterialIconButton(onClick, (defaults & 2) != 0 || modifier == null ? null : ComposeModifier.unwrap(modifier),
                (defaults & 4) != 0 || enabled, content, c.composer, 0);
        c.refresh();
    }
}
