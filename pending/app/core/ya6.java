package app.core;

// Forwards to the wrapped timeline but marks every period and window as a placeholder.
public final class ya6 extends DelegatingTimeline {
    public ya6(Snapshot snapshot) {
        super(snapshot);
    }

    @Override
    public final Window2 fillPeriod(int index, Window2 window2, boolean populateIds) {
        // The flag is set after the delegate fills the object, so the delegate cannot overwrite
        // it.
        super.fillPeriod(index, window2, populateIds);
        window2.placeholder = true;
        return window2;
    }

    @Override
    public final TimelineWindowInfo fillWindow(int index, TimelineWindowInfo windowInfo, long positionOffset) {
        // Same order here: the delegate fills first, then the placeholder mark is applied.
        super.fillWindow(index, windowInfo, positionOffset);
        windowInfo.placeholder = true;
        return windowInfo;
    }
}
