/*
 * Defines a message with optional name, label, timestamp, ratio and value fields, whose presence
 * is tracked in bitField0_, plus a repeated list of nested MetricMessage items. Static setters and
 * clearers change a given instance and its presence bit together; getters return the raw fields,
 * and the has methods test the bits. dynamicMethod is the single dispatch point for creating
 * instances, builders, the default instance and the shared parser, and the static block registers
 * the default instance with FieldType.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.core.bq9;
import app.core.lq9;
import app.core.ro9;

public final class MetricMessage extends FieldType {
    private double value_;
    private float ratio_;
    private long timestamp_;
    /**
     * Presence bits: 1 name, 2 label, 4 timestamp, 8 ratio, 16 value; a cleared field's bit is 0.
     */
    private int bitField0_;
    private String name_ = "";
    private String label_ = "";
    private ro9 items_ = EmptyProtoList.INSTANCE;
    private static final MetricMessage DEFAULT_INSTANCE;
    private static volatile bq9 PARSER;

    public static void clearLabel(MetricMessage metricMessage) {
        // -3 is every bit except 2, so only the label bit is cleared; the text goes back to the
        // default instance's label.
        metricMessage.bitField0_ &= -3;
        metricMessage.label_ = DEFAULT_INSTANCE.label_;
    }

    public static MetricMessageBuilder newBuilder() {
        return (MetricMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setValue(MetricMessage metricMessage, double d) {
        metricMessage.bitField0_ |= 16;
        metricMessage.value_ = d;
    }

    public static void addItems(MetricMessage metricMessage, MetricMessage metricMessage2) {
        ro9 protobufList = metricMessage.items_;
        // When the mutable flag is false, the list is replaced before adding, using b with twice
        // the current size, so a list of 3 asks for 6; addAllItems does the same.
        if (!((MutableProtobufList) protobufList).mutable) {
            metricMessage.items_ = protobufList.b(protobufList.size() << 1);
        }
        metricMessage.items_.add(metricMessage2);
    }

    public static void addAllItems(MetricMessage metricMessage, ArrayList arrayList) {
        ro9 protobufList = metricMessage.items_;
        if (!((MutableProtobufList) protobufList).mutable) {
            metricMessage.items_ = protobufList.b(protobufList.size() << 1);
        }
        ProtoCollections.addAll(arrayList, metricMessage.items_);
    }

    public static void clearItems(MetricMessage metricMessage) {
        // Assigns the shared empty list instead of emptying the current one, so a list returned
        // earlier by getItemsList is not changed by this call.
        metricMessage.items_ = EmptyProtoList.INSTANCE;
    }

    public static void setTimestamp(MetricMessage metricMessage, long j) {
        metricMessage.bitField0_ |= 4;
        metricMessage.timestamp_ = j;
    }

    public static void clearTimestamp(MetricMessage metricMessage) {
        // -5 clears only bit 4, and -17 in clearValue clears only bit 16.
        metricMessage.bitField0_ &= -5;
        metricMessage.timestamp_ = 0L;
    }

    public static void setName(MetricMessage metricMessage, String str) {
        // getClass() on the argument throws NullPointerException for null before any field
        // changes; setLabel does the same.
        str.getClass();
        metricMessage.bitField0_ |= 1;
        metricMessage.name_ = str;
    }

    public static void clearValue(MetricMessage metricMessage) {
        metricMessage.bitField0_ &= -17;
        metricMessage.value_ = 0.0d;
    }

    public static void setLabel(MetricMessage metricMessage, String str) {
        str.getClass();
        metricMessage.bitField0_ |= 2;
        metricMessage.label_ = str;
    }

    public final double getValue() {
        return this.value_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final String getName() {
        return this.name_;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final String getLabel() {
        return this.label_;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean hasValue() {
        return (this.bitField0_ & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // app.core.FieldType
    public final Object dynamicMethod(int i) {
        // MethodKinds.kinds maps i - 1 to a case; kinds without a case throw
        // UnsupportedOperationException.
        switch (MethodKinds.kinds[i - 1]) {
            case 1:
                return new MetricMessage();
            case 2:
                return new MetricMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                return new lq9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", MetricMessage.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so the unsynchronized read sees a
                // fully built parser. The second read under the class lock keeps concurrent
                // callers from creating two parsers.
                bq9 parser = PARSER;
                if (parser == null) {
                    synchronized (MetricMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedParser(23);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance is created and registered once, when the class initializes;
        // clearLabel, newBuilder and dynamicMethod all read it.
        MetricMessage metricMessage = new MetricMessage();
        DEFAULT_INSTANCE = metricMessage;
        FieldType.registerDefaultInstance(MetricMessage.class, metricMessage);
    }
}
