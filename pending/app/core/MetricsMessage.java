/*
 * Protocol-buffer lite message with two optional fields, an int count and a long total, and
 * bitField0 records which of them were set. The static block creates and registers the default
 * instance, which newBuilder and the builder, schema and default-instance cases of dynamicMethod
 * all rely on. The setters mark presence bits, so hasCount and hasTotal can tell an explicit zero
 * from an unset field.
 */
package app.core;

public final class MetricsMessage extends LiteMessage {

    private static final MetricsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: 1 marks count_ and 2 marks total_. The getters return the stored value
     * whatever the bit says, so an unset field reads 0.
     */
    private int bitField0;
    private int count_;
    private long total_;

    static {
        MetricsMessage defaultInstance = new MetricsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(MetricsMessage.class, defaultInstance);
    }

    public static void setCount(MetricsMessage metricsMessage, int i) {
        metricsMessage.bitField0 |= 1;
        metricsMessage.count_ = i;
    }

    public static void setTotal(MetricsMessage metricsMessage, long j) {
        metricsMessage.bitField0 |= 2;
        metricsMessage.total_ = j;
    }

    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The runtime's method code is first mapped through MethodSwitchMap, so these case numbers
        // follow that table rather than the raw argument; unmapped codes throw
        // UnsupportedOperationException.
        switch (MethodSwitchMap.mapping[method - 1]) {
            case 1:
                return new MetricsMessage();
            case 2:
                return new MetricsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object objects[] = {"", "", ""};
                MetricsMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: PARSER is volatile, so the unlocked read is cheap, and
                // the second read inside the lock stops two threads from creating separate
                // parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserFactory(23);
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
        return this.count_;
    }

    public final long getTotal() {
        return this.total_;
    }

    public final boolean hasTotal() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }
}
