/*
 * A shared draw op whose apply only passes the context's value at index 0 to the op key; the other
 * arguments are ignored.
 */
package app.core;

public final class ElementLookupOp extends BaseDrawNode {
    public static final ElementLookupOp INSTANCE = new ElementLookupOp(1, 0, 2);

    public ElementLookupOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        opKey.accept(opContext.getValue(0));
    }
}
