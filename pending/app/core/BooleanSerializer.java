/*
 * Reads and writes a boolean as a primitive value. Deserialize boxes the decoder's boolean,
 * serialize unboxes the given object and pushes it to the encoder, and both share one static
 * descriptor.
 */
package app.core;

public final class BooleanSerializer implements SerializerBase {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptorElement getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(CodeEmitter encoder, Object obj) {
        // The object must be a non-null Boolean: any other type fails the cast, and null fails on
        // unboxing.
        encoder.pushBoolean(((Boolean) obj).booleanValue());
    }
}
