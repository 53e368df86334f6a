/*
 * Policy node whose apply ignores request, consumer and openStrategy and schedules a step on the
 * segment's own node.
 */
package app.core;

public final class DefaultSegmentPolicy extends BaseDrawNode {
    /**
     * Shared instance whose arguments 0, 0, 3 pass unchanged to the base.
     */
    public static final DefaultSegmentPolicy DEFAULT = new DefaultSegmentPolicy(0, 0, 3);

    public DefaultSegmentPolicy(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(OpContext request, ListWriter consumer, OpKey segment, DownloadController listener, ItemLoader openStrategy) {
        // The step is built with kind 4 and carries the listener and segment.
        segment.schedule(segment.node, new DownloadStep(4, listener, segment));
    }
}
