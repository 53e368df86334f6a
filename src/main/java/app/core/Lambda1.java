package app.core;

import kotlin.jvm.functions.Function1;

/** A function of one argument under another name: Kotlin's Function1. */
public interface Lambda1 extends Function1<Object, Object> {
}
