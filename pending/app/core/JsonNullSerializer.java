/*
 * Serializes and parses the JSON null literal through a shared singleton. Its descriptor is a
 * primitive NULL kind with no elements.
 */
package app.core;

import kotlinx.serialization.json.JsonNull;

public final class JsonNullSerializer implements SerializerBase {
    public static final DetailViewModel descriptor;
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    @Override
    public final void serialize(CodeEmitter cs, Object obj) {
        // The value must be a non-null JsonNull; any other type fails the cast.
        Checks.checkParameterNotNull((JsonNull) obj, "value");
        DensitySource.verifyJsonEncoder(cs);
        cs.finish();
    }

    @Override
    public final SerialDescriptorElement getDescriptor() {
        return descriptor;
    }

    static {
        DetailViewModel delegate = AppUtilsKt.createSerialDescriptor("kotlinx.serialization.json.JsonNull", PrimitiveKinds.NULL, new SerialDescriptorElement[0]);
        descriptor = delegate;
    }

    @Override
    public final Object deserialize(ValueDecoder jsonDecoder) {
        DensitySource.verifyJsonDecoder(jsonDecoder);
        // Only a null token yields JsonNull.INSTANCE; any other next token raises the Expected
        // 'null' literal error.
        if (!jsonDecoder.isNotNullNext()) {
            return JsonNull.INSTANCE;
        }
        throw new ArgumentCheckException("Expected 'null' literal", 0);
    }
}
