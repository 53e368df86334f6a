/*
 * Reads a count from the first int of the context and calls append on the writer that many times;
 * a zero or negative count appends nothing.
 */
package app.core;

public final class RepeatAction extends BaseDrawNode {
    public static final RepeatAction DEFAULT = new RepeatAction(1, 0, 2);

    public RepeatAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(OpContext nodes, ListWriter pool, OpKey key, DownloadController canvas, ItemLoader waitFor) {
        int repeats = nodes.readInt(0);
        for (int i = 0; i < repeats; i++) {
            pool.append();
        }
    }
}
