/*
 * serializer returns the shared ModelSerializer INSTANCE on every call.
 */
package app.core;

public final class SerializerCompanion {
    public final SerializerBase serializer() {
        return ModelSerializer.INSTANCE;
    }
}
