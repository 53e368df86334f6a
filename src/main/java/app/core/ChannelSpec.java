/*
 * Channel type that can both send and receive elements.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

public interface ChannelSpec extends SendChannel, ReceivingChannel {

    ChannelDefaults fallbackKey = ChannelDefaults.instance;
}
