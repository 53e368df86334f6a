/*
 * Draw node whose apply only calls sink.write() and uses none of its other arguments; DEFAULT is a
 * shared instance built with 0, 0, 3.
 */
package app.core;

public final class PassThroughEffect extends BaseDrawNode {
    public PassThroughEffect(int flags, int first, int second) {
        super(flags, first, second);
    }

    public static final PassThroughEffect DEFAULT = new PassThroughEffect(0, 0, 3);

    @Override
    public final void apply(OpContext context, ListWriter sink, OpKey key, DownloadController extractor,
    ItemLoader listener) {
        sink.write();
    }
}
