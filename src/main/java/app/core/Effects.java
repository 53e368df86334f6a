package app.core;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose effects under this name (LaunchedEffect, DisposableEffect, rememberCoroutineScope). */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }. */
    public static void launched(Object key, p21 composer, Function2 block) {
        CornerTreatment.launchedEffect(key, composer, block);
    }

    public static void launchedEffect(Object key, p21 composer, Function2 block) {
        CornerTreatment.launchedEffect(key, composer, block);
    }

    public static void launchedEffect(Object key, Function2 block, p21 composer) {
        CornerTreatment.launchedEffect(key, composer, block);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key1, Object key2, Function2 block, p21 composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.composer, 0);
        composer.refresh();
    }

    /** LaunchedEffect(*keys) { block }. */
    @SuppressWarnings("unchecked")
    public static void launchedEffectKeys(Object[] keys, Function2 block, p21 composer) {
        EffectsKt.LaunchedEffect(keys, block, composer.composer, 0);
        composer.refresh();
    }

    public static void disposableEffect(Object key, Function1 effect, p21 composer) {
        CornerTreatment.disposableEffect(key, effect, composer);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(p21 composer) {
        return CornerTreatment.createScope(composer);
    }

    /** A composition's coroutine scope, not remembered: for callers that remember it themselves. */
    public static kotlinx.coroutines.CoroutineScope createCompositionScope(p21 composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.composer);
    }
}
