package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments under another name: Kotlin's Function2. It extends the files' other
 * names for that type, so that a function object made under this name passes a cast to any of them.
 */
public interface px2 extends Function2<Object,Object,Object>, TwoArgFunction, BinaryFunction, Callback2, ComposeLambda2, EffectBlock, SuspendFunction2, PairCallback, Action2 {
}
