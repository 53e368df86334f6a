package app.core;

import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Grab-bag of Compose effects and small helpers that the screens call under this name
 * (LaunchedEffect, DisposableEffect, rememberCoroutineScope, key event types, card colours). Others
 * add members.
 */
public final class CornerTreatment {
    private CornerTreatment() {
    }

    /** LaunchedEffect(key) { block }: restarts the block when key changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void launchedEffect(Object key, Object composer, Function2 block) {
        p21 c = p21.of(composer);
        EffectsKt.LaunchedEffect(key, block, c.composer, 0);
        c.refresh();
    }

    @SuppressWarnings("rawtypes")
    public static void LaunchedEffect(Object key, Object composer, Function2 block) {
        launchedEffect(key, composer, block);
    }

    /** The splash's effect: runs block (the route after the splash) again whenever key changes. */
    @SuppressWarnings("rawtypes")
    public static void collectState(Object key, Object composer, Function2 block) {
        launchedEffect(key, composer, block);
    }

    /** DisposableEffect(key) { effect }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1 effect, Object composer) {
        p21 c = p21.of(composer);
        EffectsKt.DisposableEffect(key, effect, c.composer, 0);
        c.refresh();
    }

    /** rememberCoroutineScope(): a scope bound to this place in the composition. */
    public static kotlinx.coroutines.CoroutineScope createScope(Object composer) {
        p21 c = p21.of(composer);
        kotlinx.coroutines.CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, c.composer, 0, 1);
        c.refresh();
        return scope;
    }

    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** The Compose key event type (2 key down, 1 key up, 0 other) of a key event. */
    public static int keyAction(Object event) {
        return ComposeEffectsKt.keyEventType(event);
    }

    public static int actionOf(Object event) {
        return ComposeEffectsKt.keyEventType(event);
    }

    /** IconButton(onClick, modifier, enabled, colors) { content } (see ComposeEffectsKt.iconButton). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
        ComposeEffectsKt.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /** CardDefaults.cardColors(containerColor = color). */
    public static Object cardColors(long containerColor, Object composer) {
        p21 c = p21.of(composer);
        long unspecified = Color2.UNSPECIFIED;
        Object colors = KotlinCalls.callOn(CardDefaults.INSTANCE, "cardColors-ro_MJ88", containerColor, unspecified, unspecified, unspecified, c.composer, 0, 14);
        c.refresh();
        return colors;
    }
}
