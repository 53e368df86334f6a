package app.core;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments under another name: Kotlin's Function3. It extends the files' other
 * names for that type, so that a function object made under this name passes a cast to any of them.
 */
public interface rx2 extends Function3<Object,Object,Object,Object>, TriFunction, Callback3, SuspendFunction3, TernaryFunction, Action3 {
}
