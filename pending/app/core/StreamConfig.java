/*
 * Message type with three strings, a mode number, an enabled flag and a bitField of presence bits.
 * A single default instance is built in the static block and registered with FieldType.
 * dynamicMethod answers runtime requests by ordinal: a new instance, a builder seeded from the
 * default, schema info, the default itself, a lazily created shared parser, or a byte flag.
 * Getters read fields directly, and the has-methods test single bits.
 */
package app.core;

public final class StreamConfig extends FieldType {
    private static final StreamConfig DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private int mode;
    private String title_ = "";
    private String subtitle_ = "";
    private String footer_ = "";
    private boolean enabled_;

    static {
        StreamConfig streamConfig = new StreamConfig();
        DEFAULT_INSTANCE = streamConfig;
        FieldType.registerDefaultInstance(StreamConfig.class, streamConfig);
    }

    public static StreamConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The method number is 1-based and is mapped through MethodSwitchMap.ordinals before
        // switching. An ordinal with no case throws UnsupportedOperationException.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new StreamConfig();
            case 2:
                return new StreamConfigBuilder(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", ModeVerifier.INSTANCE, "", "", "", ""};
                StreamConfig streamConfig = DEFAULT_INSTANCE;
                return new MessageInfo(streamConfig, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser messageParser = parser;
                // Double-checked locking: the volatile field makes the unlocked first read see a
                // fully built parser. The second read under the class lock keeps two threads from
                // each creating one.
                if (messageParser == null) {
                    synchronized (StreamConfig.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new IndexedParser(23);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getMode() {
        int number = ModeNumbers.fromNumber(this.mode);
        // A mode that fromNumber maps to 0 is reported as 1, so this getter never returns 0.
        return number == 0 ? 1 : number;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getFooter() {
        return this.footer_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    /**
     * Presence bits are 1 for title, 2 for subtitle, 4 for footer, 8 for flag and 16 for extra.
     */
    public final boolean hasTitle() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasFooter() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasSubtitle() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasFlag() {
        return (this.bitField & 8) != 0;
    }
}
