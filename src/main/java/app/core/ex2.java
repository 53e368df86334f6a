package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument under another name: Kotlin's Function1. It extends the files' other
 * names for that type, so that a function object made under this name passes a cast to any of them.
 */
public interface ex2 extends Function1<Object,Object>, Callback1, Lambda1, SingleArgFunction, SingleArgCallback, Action1, Invokable, UnaryFunction, ArgCallback, UnaryCallback, ValueAction {
}
