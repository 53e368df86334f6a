/*
 * A draw node that forwards its arguments to the NodeHandler held at slot 0 of the op context.
 * When slot 1 holds an IntRef with a positive value, the writer is first wrapped in a
 * LimitedWriter.
 */
package app.core;

public final class ResultForwardingNode extends BaseDrawNode {

    public static final ResultForwardingNode DEFAULT;

    static {
        DEFAULT = new ResultForwardingNode(0, 2, 1);
    }

    public ResultForwardingNode(final int i, final int i1, final int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(final OpContext opContext, final ListWriter listWriter, final OpKey opKey, final DownloadController downloadController, final ItemLoader itemLoader) {
        final IntRef intRef = (IntRef) opContext.get(1);
        final int element = (intRef != null) ? intRef.element : 0;
        final NodeHandler nodeHandler = (NodeHandler) opContext.get(0);
        ListWriter listWriter2;
        // A missing IntRef, or one holding zero or less, passes the original writer through
        // unwrapped.
        if (element > 0) {
            listWriter2 = new LimitedWriter(listWriter, (int) element);
        } else {
            listWriter2 = listWriter;
        }
        // The handler gets a ViewHolder only when a loader was given; otherwise it gets null.
        nodeHandler.handle(listWriter2, opKey, downloadController, (itemLoader != null) ? new ViewHolder(15, itemLoader, opKey) : null);
    }

}
