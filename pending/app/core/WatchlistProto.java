/*
 * Describes a message type whose single default instance is built and registered with FieldType
 * when the class loads. dispatchMethod maps a one-based request code through
 * ProtoMethodSwitch.ordinalMap and answers with a new instance, a builder or schema around the
 * default, the default itself, a parser made once on first request, the byte 1, or null.
 */
package app.core;

public final class WatchlistProto extends FieldType {
    private static final WatchlistProto DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField;
    private int syntax = 1;
    private ItemCollection items = EmptyCollections.EMPTY;

    static {
        WatchlistProto watchlistProto = new WatchlistProto();
        DEFAULT_INSTANCE = watchlistProto;
        FieldType.registerDefault(WatchlistProto.class, watchlistProto);
    }

    @Override
    public final Object dispatchMethod(int method) {
        // method must be at least 1: 0 gives index -1 and an ArrayIndexOutOfBoundsException, and a
        // mapped value outside 1 to 7 reaches the throw.
        switch (ProtoMethodSwitch.ordinalMap[method - 1]) {
            case 1:
                return new WatchlistProto();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", FieldInfo.FIELD_INFO, "", ItemType.class};
                return new ProtoSchema(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser messageParser = parser;
                // Double-checked: the volatile field is read once into a local, then again under
                // the class lock, so racing callers share one ParserFactory.
                if (messageParser == null) {
                    synchronized (WatchlistProto.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ParserFactory(23);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
