package app.core;

/**
 * An event that EventDispatcher hands to each listener.
 */
public interface ListenerEvent {

    void invoke(Object listener);
}
