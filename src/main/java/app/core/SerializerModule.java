package app.core;

import java.lang.reflect.Type;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

/** The serializers a JSON format knows beyond the built-in ones (a kotlinx SerializersModule). */
public final class SerializerModule {
    public static final SerializerModule EMPTY = new SerializerModule(SerializersModuleKt.getEmptySerializersModule());

    public final SerializersModule module;

    public SerializerModule(SerializersModule module) {
        this.module = module;
    }

    /** The serializer of a Java type, looked up in this module and the built-in ones. */
    public SerializerBase serializer(Type type) {
        return new SerializerBase(SerializersKt.serializer(this.module, type));
    }
}
