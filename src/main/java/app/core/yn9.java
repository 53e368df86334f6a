package app.core;

/**
 * protobuf-lite's GeneratedMessageLite.Builder under its short name: the same builder base as
 * PresenterWrapper, built from the message's default instance.
 */
public abstract class yn9 extends PresenterWrapper {

    public yn9(bo9 defaultInstance) {
        super(defaultInstance);
    }
}
