/*
 * Reads and writes kotlinx.serialization JsonArray values by delegating to a CollectionSerializer
 * over go3.a elements, wrapping the decoded List in a JsonArray.
 */
package app.core;

import java.util.List;

public final class JsonArraySerializer implements SerializerBase {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();
    public static final sn3 descriptor = sn3.b;

    @Override
    public final Object deserialize(dn1 decoder) {
        // DensitySource.m runs on the decoder before any element is read, just as serialize calls
        // DensitySource.e before writing.
        DensitySource.m(decoder);
        return new kotlinx.serialization.json.JsonArray((List) new CollectionSerializer(go3.a, 0).deserialize(decoder));
    }

    @Override
    public final void serialize(CodeEmitter codeEmitter, Object obj) {
        kotlinx.serialization.json.JsonArray array = (kotlinx.serialization.json.JsonArray) obj;
        Checks.w(array, "value");
        DensitySource.e(codeEmitter);
        new CollectionSerializer(go3.a, 0).serialize(codeEmitter, array);
    }

    @Override
    public final SerialDescriptorElement getDescriptor() {
        return descriptor;
    }
}
