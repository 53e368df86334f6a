package app.core;

import kotlinx.serialization.KSerializer;

/** RegisterMemberResponse's companion: what the serialization lookup finds, the class's serializer. */
public final class RegisterMemberResponseCompanion {
    public final KSerializer serializer() {
        return RegisterMemberResponseSerializer.INSTANCE;
    }
}
