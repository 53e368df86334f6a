package app.core;

import kotlin.jvm.functions.Function2;

/** A function object of two arguments under another name: Kotlin's Function2. */
public interface SuspendFunction2<P1, P2, R> extends Function2<P1, P2, R> {
}
