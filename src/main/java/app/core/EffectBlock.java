package app.core;

import kotlin.jvm.functions.Function2;

/** The suspend block of a LaunchedEffect: invoke(CoroutineScope, Continuation). */
public interface EffectBlock extends Function2<Object, Object, Object> {
}
