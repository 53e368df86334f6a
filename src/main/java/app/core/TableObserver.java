/*
 * Base for observers bound to a ListenerHost tracker checked by gk3.w; subclasses define contains,
 * matches and size.
 */
package app.core;

public abstract class TableObserver {
    public final ListenerHost tracker;

    public TableObserver(ListenerHost listenerHost) {
        gk3.w(listenerHost, "tracker");
        this.tracker = listenerHost;
    }

    public abstract boolean contains(Object obj);

    public abstract boolean matches(EventKey k);

    public abstract int size();
}
