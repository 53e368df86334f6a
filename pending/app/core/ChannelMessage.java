/*
 * A message type with one name field and a presence bit, whose default instance is registered once
 * and then handed out by the builder factory and the generic dispatcher.
 */
package app.core;

public final class ChannelMessage extends MessageBase {
    private static final ChannelMessage defaultInstance = new ChannelMessage();
    private int bitField0;
    private String name = "";

    static {
        MessageBase.registerDefaultInstance(ChannelMessage.class, defaultInstance);
    }

    public static ItemWrapper newBuilder() {
        return (ItemWrapper) defaultInstance.createBuilder();
    }

    /**
     * Sets bit 0 of bitField0 alongside the value; the OR leaves every other bit as it was.
     */
    public static void setName(ChannelMessage message, String name) {
        message.bitField0 |= 1;
        message.name = name;
    }

    /**
     * Dispatches on method minus one: 1 yields the byte 1, 3 a MessageInfo over the default
     * instance, 4 a fresh message, 5 a new ItemWrapper, 6 the shared default instance, and any
     * other value, 2 included, null.
     */
    @Override
    public final Object dynamicMethod(int method) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return ChannelMessage.defaultInstance;
                    }
                    return new ItemWrapper(ChannelMessage.defaultInstance);
                }
                return new ChannelMessage();
            }
            Object[] objects = {"", ""};
            ChannelMessage instance = ChannelMessage.defaultInstance;
            return new MessageInfo(instance, "", objects);
        }
        return (byte) 1;
    }
}
