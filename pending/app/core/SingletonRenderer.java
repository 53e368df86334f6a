/*
 * A shared draw node whose apply step hands the writer the context's first value and its second
 * value, cast to a two-argument suspend function.
 */
package app.core;

public final class SingletonRenderer extends BaseDrawNode {
    public static final SingletonRenderer INSTANCE = new SingletonRenderer(0, 2, 1);

    @Override
    public final void apply(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        listWriter.write(opContext.get(0), (SuspendFunction2) opContext.get(1));
    }

    public SingletonRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
