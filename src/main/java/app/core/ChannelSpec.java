package app.core;

public interface ChannelSpec extends SendingChannel, ReceivingChannel {

    ChannelDefaults fallbackKey = ChannelDefaults.instance;
}
