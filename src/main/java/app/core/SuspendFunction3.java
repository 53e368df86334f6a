package app.core;

import kotlin.jvm.functions.Function3;

/** A function object of three arguments under another name: Kotlin's Function3. */
public interface SuspendFunction3 extends Function3<Object, Object, Object, Object> {
}
