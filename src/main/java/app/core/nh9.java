package app.core;

/**
 * A protobuf-lite message under this name: the message that a MessageInfo describes (its schema).
 * The message classes' bases implement it.
 */
public interface nh9 {
}
