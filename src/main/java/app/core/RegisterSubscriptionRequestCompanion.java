package app.core;

import kotlinx.serialization.KSerializer;

/** RegisterSubscriptionRequest's companion: what the serialization lookup finds, the class's serializer. */
public final class RegisterSubscriptionRequestCompanion {
    public final KSerializer serializer() {
        return RegisterSubscriptionRequestSerializer.INSTANCE;
    }
}
