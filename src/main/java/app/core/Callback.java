package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments: Kotlin's () -> R (kotlin.jvm.functions.Function0). It extends the
 * files' other names for that type, so that a function object made under this name passes a cast
 * to any of them.
 */
public interface Callback extends Function0<Object>, VoidAction, Action0, Callback0 {
}
