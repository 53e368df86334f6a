package app.core;

/**
 * A scheduled work item that constraint observers (TableObserver.matches) are asked about.
 */
public class EventKey {
    public n81 constraints;
}
