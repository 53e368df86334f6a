package app.core;

import kotlin.jvm.functions.Function1;

/** A function of one argument under another name: Kotlin's Function1. */
public interface SingleArgCallback extends Function1<Object, Object>, Callback1 {
}
