package app.core;

import kotlin.jvm.functions.Function2;

/** A function of two arguments under another name: Kotlin's Function2 (a suspend block takes the scope and the continuation). */
public interface Callback2 extends Function2<Object, Object, Object> {
}
