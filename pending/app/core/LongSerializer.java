/*
 * Serializes kotlin.Long values. Writing casts the value to Number and pushes its long value, so
 * an Integer also works and a non-Number throws ClassCastException. Reading returns decoder.q().
 */
package app.core;

public final class LongSerializer implements SerializerBase {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", v36.h);

    @Override
    public final void serialize(CodeEmitter encoder, Object value) {
        encoder.pushLong(((Number) value).longValue());
    }

    @Override
    public SerialDescriptorElement getDescriptor() {
        return descriptor;
    }


    @Override
    public Object deserialize(dn1 decoder) {
        return decoder.q();
    }
}
