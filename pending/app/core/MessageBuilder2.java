/*
 * Collects two optional int fields and a presence mask, then produces one of two message types
 * chosen once by the variant set at construction: 0 selects LeftPairMessage and every other value
 * selects RightPairMessage. build, clone and both mergeFrom overloads switch on variant. Each
 * routes to the matching pair of methods: state comes in through mergeLeft or mergeRight and goes
 * out through buildLeft or buildRight. Bit 1 of bits marks first as set and bit 2 marks second as
 * set.
 */
package app.core;

public final class MessageBuilder2 extends ProtoMessageBuilder implements ProtoMessageOrBuilder {
    public int bits;
    public int first;
    public int second;
    /**
     * Fixed at construction. mergeFrom casts its argument to the type this value selects, so
     * passing a message of the other kind throws ClassCastException.
     */
    public final int variant;

    public MessageBuilder2(int variant) {
        this.variant = variant;
    }

    @Override
    public final ProtoMessage build() {
        switch (this.variant) {
            case 0:
                LeftPairMessage leftMessage = buildLeft();
                leftMessage.isInitialized();
                return leftMessage;
            default:
                RightPairMessage rightMessage = buildRight();
                rightMessage.isInitialized();
                return rightMessage;
        }
    }

    @Override
    public final Object clone() {
        switch (this.variant) {
            case 0:
                // The copy is a new builder filled by merging a snapshot message. Only the flagged
                // fields and the unknown fields carry over, and any non-zero variant becomes 1.
                MessageBuilder2 leftCopy = new MessageBuilder2(0);
                leftCopy.mergeLeft(buildLeft());
                return leftCopy;
            default:
                MessageBuilder2 rightCopy = new MessageBuilder2(1);
                rightCopy.mergeRight(buildRight());
                return rightCopy;
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(GeneratedProtoMessage message) {
        switch (this.variant) {
            case 0:
                mergeLeft((LeftPairMessage) message);
                return this;
            default:
                mergeRight((RightPairMessage) message);
                return this;
        }
    }

    @Override
    public final ProtoMessageBuilder mergeFrom(ProtoInput input, ResultCache resultCache) throws ProtoParseException {
        switch (this.variant) {
            case 0:
                LeftPairMessage leftMessage = null;
                try {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        LeftPairMessage.PARSER.getClass();
                        leftMessage = new LeftPairMessage(input);
                        return this;
                    } catch (ProtoParseException e) {
                        // Keep whatever was parsed before the failure.
                        leftMessage = (LeftPairMessage) e.unfinishedMessage;
                        throw e;
                    }
                } finally {
                    // Runs on both success and failure. Either the fully parsed message or the
                    // partial one taken from the exception is merged before returning or
                    // rethrowing, and nothing is merged if no message was obtained.
                    if (leftMessage != null) {
                        mergeLeft(leftMessage);
                    }
                }
            default:
                RightPairMessage rightMessage = null;
                try {
                    try {
                        if (false) {
                            throw (ProtoParseException) null;
                        }
                        RightPairMessage.PARSER.getClass();
                        rightMessage = new RightPairMessage(input);
                        return this;
                    } catch (ProtoParseException e2) {
                        rightMessage = (RightPairMessage) e2.unfinishedMessage;
                        throw e2;
                    }
                } finally {
                    if (rightMessage != null) {
                        mergeRight(rightMessage);
                    }
                }
        }
    }

    public LeftPairMessage buildLeft() {
        LeftPairMessage leftMessage = new LeftPairMessage(this);
        int i = this.bits;
        // Only the two known presence bits are carried into the message, so builder bits 0b111
        // give message bits 0b011. first and second are copied even when their bit is clear.
        int i2 = (i & 1) == 1 ? 1 : 0;
        leftMessage.first = this.first;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        leftMessage.second = this.second;
        leftMessage.bits = i2;
        return leftMessage;
    }

    public RightPairMessage buildRight() {
        RightPairMessage rightMessage = new RightPairMessage(this);
        int i = this.bits;
        int i2 = (i & 1) == 1 ? 1 : 0;
        rightMessage.first = this.first;
        if ((i & 2) == 2) {
            i2 |= 2;
        }
        rightMessage.second = this.second;
        rightMessage.bits = i2;
        return rightMessage;
    }

    public void mergeLeft(LeftPairMessage leftMessage) {
        // Merging the shared default instance is a no-op and also skips the unknown-field concat.
        if (leftMessage == LeftPairMessage.DEFAULT_INSTANCE) {
            return;
        }
        int i = leftMessage.bits;
        // A field overwrites this builder only when its bit is set in the source, and then the
        // same bit is set here. For example, source bits 2 with second 7 set second to 7 and leave
        // first untouched.
        if ((i & 1) == 1) {
            int i2 = leftMessage.first;
            this.bits |= 1;
            this.first = i2;
        }
        if ((i & 2) == 2) {
            int i3 = leftMessage.second;
            this.bits |= 2;
            this.second = i3;
        }
        // The source's unknown fields are appended after the ones this builder already holds.
        this.unknownFields = this.unknownFields.concat(leftMessage.unknownFields);
    }

    /**
     * Follows the same rules as mergeLeft, applied to the right-hand message type.
     */
    public void mergeRight(RightPairMessage rightMessage) {
        if (rightMessage == RightPairMessage.DEFAULT_INSTANCE) {
            return;
        }
        int i = rightMessage.bits;
        if ((i & 1) == 1) {
            int i2 = rightMessage.first;
            this.bits |= 1;
            this.first = i2;
        }
        if ((i & 2) == 2) {
            int i3 = rightMessage.second;
            this.bits |= 2;
            this.second = i3;
        }
        this.unknownFields = this.unknownFields.concat(rightMessage.unknownFields);
    }
}
