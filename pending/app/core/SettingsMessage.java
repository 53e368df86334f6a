/*
 * Message type with one config field, presence bits and unknown-field storage; a shared default
 * instance is registered when the class loads. runOperation maps p0 through OperationIndex.table
 * to a new instance, a CallbackAdapter, a layout description, the default instance, the parser, a
 * constant byte or null. Other indices throw UnsupportedOperationException.
 */
package app.core;

public final class SettingsMessage extends MessageBase {
    private UnknownFields unknownFields = FieldLists.EMPTY;

    private ListBackedMessage config;
    private int presenceBits;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    static {
        MessageBase.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object runOperation(int p0) {
        switch (OperationIndex.table[p0 - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new CallbackAdapter(DEFAULT_INSTANCE);
            case 3:
                return new MessageLayout(SettingsMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", Config.class, ""});
            case 4:
                return SettingsMessage.DEFAULT_INSTANCE;
            case 5: {
                MessageParser current = SettingsMessage.parser;
                // Double-checked locking on the volatile parser field creates the ReflectiveParser
                // at most once across threads.
                if (current == null) {
                    synchronized (SettingsMessage.class) {
                        current = SettingsMessage.parser;
                        if (current == null) {
                            current = new ReflectiveParser(23);
                            SettingsMessage.parser = current;
                        }
                    }
                }
                return current;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ListBackedMessage getConfig() {
        ListBackedMessage listBackedMessage = this.config;
        // Never returns null: an unset config yields the ListBackedMessage default instance.
        return listBackedMessage == null ? ListBackedMessage.getDefaultInstance() : listBackedMessage;
    }

    public final UnknownFields getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Written only under the class lock in runOperation; it is volatile so the unlocked first read
     * sees a fully published parser.
     */
    private static volatile MessageParser parser;
}
