/*
 * A draw node whose apply step passes the context's values at indices 0 and 1 to the list writer;
 * DEFAULT is a shared instance built from 2, 0, 2.
 */
package app.core;

public final class DualAxisLayoutSpec extends BaseDrawNode {
    public static final DualAxisLayoutSpec DEFAULT = new DualAxisLayoutSpec(2, 0, 2);

    @Override // app.core.BaseDrawNode
    public final void apply(OpContext context, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        listWriter.write(context.valueAt(0), context.valueAt(1));
    }

    public DualAxisLayoutSpec(int first, int second, int third) {
        super(first, second, third);
    }
}
