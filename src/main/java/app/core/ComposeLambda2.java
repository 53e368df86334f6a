package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Composable content of two arguments, (composer, changed), as ExitDialogContent's box (kind 2)
 * runs it before its slot.
 */
public interface ComposeLambda2 extends Function2<Object, Object, Object> {
}
