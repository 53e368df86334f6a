package app.core;

import kotlinx.serialization.KSerializer;

/** OdmVerifyRequest's companion: what the serialization lookup finds, the class's serializer. */
public final class OdmVerifyRequestCompanion {
    public final KSerializer serializer() {
        return OdmVerifyRequestSerializer.INSTANCE;
    }
}
