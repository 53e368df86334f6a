package app.core;

import kotlin.jvm.functions.Function0;

/** A function of no arguments: Kotlin's () -> R (kotlin.jvm.functions.Function0). */
public interface Callback extends Function0<Object> {
}
