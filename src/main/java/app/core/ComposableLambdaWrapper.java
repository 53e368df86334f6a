/*
 * Adapts a ComposableLambda2 to a two-argument function that takes a Composer and an int flag
 * value and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements SuspendFunction2, px2 {
    public final int arity;
    public final ComposableLambda2 content;

    public ComposableLambdaWrapper(ComposableLambda2 composableLambda, int i) {
        this.arity = i;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches run identical code, so the value of arity does not change the result.
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                // content runs with 0 unless the low two bits of the flag equal 2 and composer.E()
                // is true, in which case only composer.V() is called. For example, flag 6 (binary
                // 110) has low bits 2.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.E()) {
                    this.content.invoke(composer, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.E()) {
                    this.content.invoke(composer2, 0);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
