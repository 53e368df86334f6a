/*
 * Singleton serializer for Int values: deserialize delegates to decodeInt, serialize unboxes any
 * Number to int before pushInt, and both report the shared kotlin.Int primitive descriptor.
 */
package app.core;

public final class IntSerializer implements SerializerBase {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKind.INT);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }

    @Override
    public final SerialDescriptorElement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(CodeEmitter encoder, Object obj) {
        encoder.pushInt(((Number) obj).intValue());
    }
}
