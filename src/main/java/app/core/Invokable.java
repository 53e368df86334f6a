package app.core;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1) under the name some callbacks use. */
public interface Invokable extends Function1<Object, Object> {
}
