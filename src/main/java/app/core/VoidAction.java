package app.core;

import kotlin.jvm.functions.Function0;

/** A function of no arguments under another name: Kotlin's Function0. */
public interface VoidAction extends Function0<Object> {
}
