/*
 * Builder bound to a message default instance; everything it does comes from ProtoBuilderBase.
 */
package app.core;

public final class MessageBuilder extends ProtoBuilderBase {

    public MessageBuilder(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
