package app.core;

import kotlin.jvm.functions.Function5;

/**
 * A suspend function of four arguments under another name: compiled, Kotlin's Function5 (the
 * four arguments and the continuation).
 */
public interface SuspendFunction4 extends Function5<Object, Object, Object, Object, Object, Object> {
}
