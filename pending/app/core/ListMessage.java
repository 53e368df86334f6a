/*
 * Protocol-buffer message with one repeated field, number 1, holding ListEntryMessage items, plus
 * any unknown fields. The parsing constructor reads tags until end of input and collects items
 * into a list that becomes unmodifiable once reading stops. Any other field goes into an
 * unknown-field buffer. writeTo and getSerializedSize emit and measure those same two parts in
 * that order, and the size is cached after the first computation.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessage extends GeneratedMessageBase {
    public static final ListMessage DEFAULT_INSTANCE;
    public static final ParserFactory PARSER;
    /**
     * -1 means not yet checked; isInitialized always returns true and stores 1 here on its first
     * call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Once getSerializedSize fills this value it is never reset, so
     * items must not change after the first size computation.
     */
    public int memoizedSize = -1;
    public List items;
    public final UnknownFieldSet unknownFields;

    public ListMessage() {
        this.memoizedIsInitialized = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ListMessage(CodedInputStream input, ResultCache extensionRegistry) {
        try {
            // Starts as the shared empty list, so a message with no field-1 entries allocates no
            // list.
            this.items = Collections.EMPTY_LIST;
            ByteOutputBuffer unknownFieldsBuilder = new ByteOutputBuffer();
            CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsBuilder, 1);
            boolean done = false;
            boolean mutable = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks end of input. Tag 10 is (1 << 3) | 2, field 1 with the
                        // length-delimited wire type. Any other tag is handed to skipField, and a
                        // field it declines to skip also ends the loop.
                        if (tag != 0) {
                            // field 1: repeated message
                            if (tag == 10) {
                                // The first item replaces the shared empty list with a private
                                // ArrayList; mutable records this so the finally block knows to
                                // wrap it.
                                if (!mutable) {
                                    this.items = new ArrayList();
                                    mutable = true;
                                }
                                this.items.add(input.readMessage(ListEntryMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            if (input.skipField(tag, unknownFieldsCodedOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Attaching this partly read message lets a caller recover whatever was
                        // parsed before the error.
                        e.unfinishedMessage = this;
                        throw e;
                    }
                    catch (IOException e2) {
                        // Plain I/O errors are rewrapped as protocol-buffer exceptions that keep
                        // the original message and the partial result.
                        InvalidProtocolBufferException e3 = new InvalidProtocolBufferException(e2.getMessage());
                        e3.unfinishedMessage = this;
                        throw e3;
                    }
                }
            }
            finally {
                // Runs even when parsing fails, so a partial message also exposes a read-only list
                // and any unknown fields buffered so far.
                if (mutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    // A failed flush is ignored; the unknown fields are taken from whatever the
                    // buffer holds.
                    unknownFieldsCodedOutput.flush();
                }
                catch (IOException ignored) {
                }
                finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                }
            }
        }
        catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked exceptions included, without
            // wrapping or declaring it.
            throw sneakyThrow(th);
        }
    }

    public ListMessage(ListMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    @Override
    public final MessageBuilder newBuilderForMessage() {
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) {
        // Called only for its side effect of filling memoizedSize before the fields are written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(1, (MessageLite)this.items.get(i));
        }
        output.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        // Each item counts its tag, length prefix and body. For example, two items of 5 bytes each
        // plus 3 unknown-field bytes cache and return 13.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items.size(); i++) {
            size2 = size2 + CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(i));
        }
        int size3 = size2 + this.unknownFields.size();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        // Gives an empty builder; newBuilderForMessage and toBuilder also merge this message into
        // it.
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    public final ListMessageBuilder toBuilder() {
        ListMessageBuilder builder = new ListMessageBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // PARSER is set before the default instance is made, and that instance gets the shared
        // empty list because the no-argument constructor leaves items unset.
        ParserFactory factory = new ParserFactory(28);
        PARSER = factory;
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        listMessage.items = Collections.EMPTY_LIST;
    }
}
