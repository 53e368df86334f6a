/*
 * A TrackProvider that can be attached and detached, reports its state, measure, activity and
 * parent host, and accepts invalidate and layout requests.
 */
package app.core;

public interface ViewHost extends TrackProvider {
    void attach(HostAttachment attachment);

    void detach();

    boolean isActive();

    void invalidate();

    HostState getState();

    MeasureInfo getMeasure();

    ViewHost getParentHost();

    void requestLayout();
}
