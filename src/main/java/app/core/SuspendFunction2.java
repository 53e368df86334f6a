package app.core;

import kotlin.jvm.functions.Function2;

/** A function object of two arguments under another name: Kotlin's Function2. */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
