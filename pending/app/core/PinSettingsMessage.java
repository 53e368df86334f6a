/*
 * A lite protobuf message holding a PIN setting as an int value and an enabled flag, with a bit
 * field that records which fields are set. A static default instance is registered for the class
 * and serves as the source for builders. dispatch answers the runtime's method codes by returning
 * the initialization flag, the schema info, a new instance, a builder or the default.
 */
package app.core;

public final class PinSettingsMessage extends LiteMessage {

    /**
     * Created at class load and registered in the static block, so the runtime can look up the
     * default instance by class before any message is built.
     */
    private static final PinSettingsMessage DEFAULT_INSTANCE = new PinSettingsMessage();
    private int bitField0_;
    private int value;
    private boolean enabled;

    static {
        LiteMessage.registerDefaultInstance(PinSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void markEnabled(PinSettingsMessage message) {
        // Bit 2 records that the enabled field is present. The flag and the presence bit are
        // always set together here.
        message.bitField0_ |= 2;
        message.enabled = true;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int i) {
        // The method code is one-based, so the code is shifted down by one to index the cases.
        // Codes outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                // A constant 1 reports the message as initialized.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PinSettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
