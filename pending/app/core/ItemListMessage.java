/*
 * Implements a protocol-buffer style message with a repeated list of ProtoSettings submessages as
 * field 1 and an optional enum `type` as field 2, and keeps any unrecognised bytes as they
 * arrived. The parsing constructor reads tags until the input ends and fills `items`, `type` and
 * `unknownFields`. getSerializedSize computes the wire size once and caches it, and writeTo calls
 * it before writing. isInitialized checks every item and caches the answer. Builders come from
 * newBuilder, which merges this message into a fresh ItemListMessageBuilder.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends ProtoMessage {

    public static final ParserFactory PARSER = new ParserFactory(25);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * Holds -1 until isInitialized has run, then 1 for true or 0 for false.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Holds -1 until getSerializedSize has run. Later changes to the public fields do not reset
     * it.
     */
    public int memoizedSerializedSize = -1;
    public final ByteSequence unknownFields;
    /**
     * Bit 0 is set only when field 2 was read. Only then is `type` counted and written.
     */
    public int bitField0_;
    public List items;
    public int type;

    public ItemListMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public ItemListMessage(CodedInput input, ResultCache registry) throws InvalidMessageException {
        // The list starts as the shared empty list and `type` as -1, so a message without field 1
        // or field 2 still has these values.
        this.items = Collections.EMPTY_LIST;
        this.type = -1;
        ByteSequenceOutput output = new ByteSequenceOutput();
        // Fields with unrecognised tags are copied into this stream and end up in `unknownFields`.
        CodedOutput unknownFieldsOutput = CodedOutput.newInstance(output, 1);
        boolean done = false;
        // A new list is made at the first item only, so a message with no items keeps the shared
        // empty list.
        boolean itemsMutable = false;
        try {
            while (!done) {
                try {
                    int tag = input.readTag();
                    // A tag of 0 means the input has ended.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        if (!itemsMutable) {
                            this.items = new ArrayList();
                            itemsMutable = true;
                        }
                        // Each occurrence of field 1 appends one more element.
                        this.items.add(input.readMessage(ProtoSettings.PARSER, registry));
                    } else if (tag == 16) {
                        // If field 2 appears more than once, the last value read wins.
                        this.bitField0_ |= 1;
                        this.type = input.readEnum();
                    } else if (!input.skipField(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                } catch (InvalidMessageException e) {
                    // The partly built message goes with the exception, so the caller can see what
                    // had been read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped in the same exception type.
                    InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                    exception.unfinishedMessage = this;
                    throw exception;
                }
            }
        } finally {
            // This runs after success and after failure, so even a partial message ends up with a
            // read-only list and its unknown bytes.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // A flush failure is ignored. The inner finally still assigns the final
                // `unknownFields`.
                unknownFieldsOutput.flush();
            } catch (IOException e) {
            } finally {
                this.unknownFields = output.toByteSequence();
            }
        }
    }

    public ItemListMessage(ItemListMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public static ItemListMessageBuilder newBuilder(ItemListMessage message) {
        ItemListMessageBuilder builder = ItemListMessageBuilder.create();
        // The fields of `message` are merged into the empty builder.
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.items.size(); ++i) {
                // Each item adds its tagged, length-prefixed size under field number 1.
                size += CodedOutput.computeMessageSize(1, (SerializableMessage) this.items.get(i));
            }

            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutput.computeEnumSize(2, this.type);
            }

            // The unknown bytes are counted as they are, because writeTo writes them back raw.
            int total = size + this.unknownFields.size();
            this.memoizedSerializedSize = total;
            return total;
        }
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ItemListMessageBuilder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final void writeTo(CodedOutput output) {
        // The result is ignored; the call only makes sure the size is cached before writing.
        this.getSerializedSize();

        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, (SerializableMessage) this.items.get(i));
        }

        if ((this.bitField0_ & 1) == 1) {
            output.writeEnum(2, this.type);
        }

        // Writing the unknown bytes back unchanged keeps fields this class does not know across a
        // read-write round trip.
        output.writeRaw(this.unknownFields);
    }

    public final ItemListMessageBuilder newBuilderInstance() {
        return newBuilder(this);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            for (int i = 0; i < this.items.size(); ++i) {
                // Only the items are checked. `type` puts no condition on initialisation.
                if (!((ProtoSettings) this.items.get(i)).isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }

            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    static {
        // DEFAULT_INSTANCE comes from the no-argument constructor, which leaves these fields
        // unset. This block runs after that field is initialised and gives it the same defaults as
        // a parsed empty message.
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.type = -1;
    }
}
