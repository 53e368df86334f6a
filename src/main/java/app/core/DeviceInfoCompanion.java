package app.core;

import kotlinx.serialization.KSerializer;

/** DeviceInfo's companion: what the serialization lookup finds, the class's serializer. */
public final class DeviceInfoCompanion {
    public final KSerializer serializer() {
        return DeviceInfoSerializer.INSTANCE;
    }
}
