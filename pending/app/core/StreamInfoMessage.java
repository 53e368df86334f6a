/*
 * Holds a title, an isLive flag, an isLocked flag and a count, with presence bits in bitField0,
 * and answers the base class's numbered requests in d. The static block builds the single default
 * instance and registers it through bo9.g before d can hand it out.
 */
package app.core;

public final class StreamInfoMessage extends bo9 {
    private static final StreamInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 title, 2 isLive, 4 count, 8 isLocked.
     */
    private int bitField0;
    private boolean isLive;
    private boolean isLocked;
    private int count;
    private String title = "";
    static {
        DEFAULT_INSTANCE = new StreamInfoMessage();
        bo9.g(StreamInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setTitle(StreamInfoMessage message, String title) {
        // Dereferencing title makes a null argument throw NullPointerException before any field
        // changes.
        title.getClass();
        message.bitField0 |= 1;
        message.title = title;
    }

    @Override
    public final Object d(int i) {
        // i is looked up at i - 1 in MethodKindMap.ordinals, so i must be at least 1.
        switch (MethodKindMap.ordinals[i - 1]) {
            case 1:
                return new StreamInfoMessage();
            case 2:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new lq9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and read again under the class lock, so concurrent
                    // callers all receive one shared parser.
                    synchronized (StreamInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(23);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isLiveFlag() {
        return this.isLive;
    }

    public final boolean isLockedFlag() {
        return this.isLocked;
    }

    public final boolean hasLiveFlag() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasLockedFlag() {
        return (this.bitField0 & 8) != 0;
    }
}
