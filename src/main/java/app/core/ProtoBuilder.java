package app.core;

/** protobuf-lite's GeneratedMessageLite.Builder under one more name (PresenterWrapper is the same thing), built from the message's default instance. */
public final class ProtoBuilder extends PresenterWrapper {
    public ProtoBuilder(FieldType defaultInstance) {
        super(defaultInstance);
    }
}
