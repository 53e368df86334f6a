package app.core;

import kotlin.jvm.functions.Function2;

/** A function of two arguments under another name: Kotlin's Function2. */
public interface BinaryFunction extends Function2<Object, Object, Object> {
}
