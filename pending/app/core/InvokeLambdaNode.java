/*
 * Operation that takes a Function1 from slot 0 and a CompositionTarget from slot 1 of the
 * OpContext and calls the function with that target. Its other apply arguments go unused.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class InvokeLambdaNode extends BaseDrawNode {
    public static final InvokeLambdaNode DEFAULT = new InvokeLambdaNode(0, 2, 1);

    @Override
    public final void apply(OpContext context, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        Function1 function1 = (Function1) context.f(0);
        CompositionTarget target = (CompositionTarget) context.f(1);
        function1.invoke(target);
    }

    public InvokeLambdaNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
