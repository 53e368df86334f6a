package app.core;

import kotlinx.coroutines.channels.SendChannel;

/**
 * The sending side of a channel (kotlinx.coroutines' SendChannel) under the name the code uses.
 */
public interface SendingChannel extends SendChannel {
}
