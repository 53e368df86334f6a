package app.core;

import kotlin.jvm.functions.Function1;

/** A one-argument action (a route callback that takes an id). */
public interface ValueAction extends Function1<Object, Object> {
}
