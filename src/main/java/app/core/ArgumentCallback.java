package app.core;

import kotlin.jvm.functions.Function1;

/** A callback of one argument (the typed code, the chosen plugin): Kotlin's Function1 under another name. */
public interface ArgumentCallback<T> extends Function1<T, Object> {
}
