/*
 * A Runnable that, when run, reports one event with code 1006 through the owner's analytics,
 * carrying the index, offset and duration fixed at construction.
 */
package app.core;

public final class ItemLoadTask implements Runnable {
    public final r00 owner;
    public final int index;

    public ItemLoadTask(r00 owner, int index, long offsetUs, long durationUs) {
        this.owner = owner;
        this.index = index;
        this.offsetUs = offsetUs;
        this.durationUs = durationUs;
    }

    public final long offsetUs;
    public final long durationUs;

    @Override
    public final void run() {
        Analytics analytics = this.owner.b;
        EventBuilder eventBuilder = analytics.y;
        zq4 mediaPeriodId;
        // With an empty list, X receives a null period id; otherwise AppHelpers.last supplies the
        // final entry.
        if (((xe3) eventBuilder.x).isEmpty()) {
            mediaPeriodId = null;
        } else {
            mediaPeriodId = (zq4) AppHelpers.last((xe3) eventBuilder.x);
        }
        fc eventTime = analytics.X(mediaPeriodId);
        analytics.b0(eventTime, 1006, new wn1(eventTime, this.index, this.offsetUs, this.durationUs));
    }
}
