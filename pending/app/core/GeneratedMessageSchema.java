/*
 * Lite-message schema whose equality, hashing, merging and serialized size are all worked out from
 * each message's unknownFields set. The schema object keeps the SchemaInfo and a default instance
 * that it is built with. newMessage asks that default instance for a new message through
 * dynamicMethod. getSerializedSize caches its total in the set, so later calls reuse it.
 */
package app.core;

public final class GeneratedMessageSchema implements LiteSchema {
    public final SchemaInfo messageInfo;
    /**
     * Prototype that newMessage calls dynamicMethod on to produce a new message.
     */
    public final MessageBase defaultInstance;

    public GeneratedMessageSchema(SchemaInfo schemaInfo, MessageBase messageBase) {
        SchemaDefault schemaDefault = SchemaDefaults.INSTANCE;
        this.messageInfo = schemaInfo;
        this.defaultInstance = messageBase;
    }

    @Override // app.core.LiteSchema
    public final void makeImmutable(Object obj) {
        this.messageInfo.getClass();
        kn9 unknownFieldSet = ((LiteMessage) obj).unknownFields;
        if (unknownFieldSet.e) {
            unknownFieldSet.e = false;
        }
        SchemaDefault schemaDefault = SchemaDefaults.INSTANCE;
        throw ComposeHelpers2.unsupported(obj);
    }

    @Override // app.core.LiteSchema
    public final boolean equals(LiteMessage message, LiteMessage other) {
        // Two messages are equal when their unknown-field sets are equal; no other state is
        // compared.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // app.core.LiteSchema
    public final void mergeFrom(Object obj, byte[] bArr, int i, int i2, si9 sink) {
        LiteMessage message = (LiteMessage) obj;
        if (message.unknownFields == kn9.f) {
            message.unknownFields = kn9.b();
        }
        throw ComposeHelpers2.unsupported(obj);
    }

    @Override // app.core.LiteSchema
    public final boolean isInitialized(Object obj) {
        throw ComposeHelpers2.unsupported(obj);
    }

    @Override // app.core.LiteSchema
    public final int getSerializedSize(MessageBase messageBase) {
        kn9 unknownFieldSet = ((LiteMessage) messageBase).unknownFields;
        // A stored size of -1 means it has not been computed yet; any other value is returned at
        // once, so a set changed after the first call must have d reset to -1.
        int memoizedSize = unknownFieldSet.d;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Walks the first a entries: b holds each entry's tag and c its payload, and the field
        // number is the tag shifted right by three bits, so tag 26 gives field 3.
        for (int index = 0; index < unknownFieldSet.a; index++) {
            int fieldNumber = unknownFieldSet.b[index] >>> 3;
            ByteSequence byteSequence = (ByteSequence) unknownFieldSet.c[index];
            int tagSize = VarintSizes.sizeOf(8);
            int idSize = VarintSizes.sizeOf(16) + VarintSizes.sizeOf(fieldNumber);
            int messageTagSize = VarintSizes.sizeOf(24);
            int length = byteSequence.size();
            // Each entry adds tagSize twice, the id size and the length-prefixed size that
            // HashUtil derives from the payload length and messageTagSize.
            size += idSize + HashUtil.lengthPrefixedSize(length, length, messageTagSize) + tagSize + tagSize;
        }
        // Caches the total in d so later calls skip the loop.
        unknownFieldSet.d = size;
        return size;
    }

    @Override // app.core.LiteSchema
    public final void mergeFields(Object obj, Object obj2) {
        SchemaUtils.mergeUnknownFields(obj, obj2);
    }

    @Override // app.core.LiteSchema
    public final void writeTo(Object obj, ReaderSource readerSource) {
        throw ComposeHelpers2.unsupported(obj);
    }

    @Override // app.core.LiteSchema
    public final int hashCodeOf(LiteMessage message) {
        // Hashes the same unknown-field set that equals compares, so equal messages hash alike.
        return message.unknownFields.hashCode();
    }

    @Override // app.core.LiteSchema
    public final LiteMessage newMessage() {
        MessageBase instance = this.defaultInstance;
        if (instance instanceof LiteMessage) {
            // When the default instance is a LiteMessage, dynamicMethod(4) on it yields the new
            // message.
            return (LiteMessage) ((LiteMessage) instance).dynamicMethod(4);
        }
        return ((MessageBuilder) ((LiteMessage) instance).dynamicMethod(5)).buildPartial();
    }
}
