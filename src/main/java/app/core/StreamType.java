package app.core;

/**
 * The kind of stream a channel carries.
 */
public enum StreamType {
    LIVE
}
