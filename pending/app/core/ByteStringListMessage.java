/*
 * Decodes, measures and re-encodes a message whose only known field is a repeated list of byte
 * strings in field 1. The parsing constructor reads tags until the input ends, adds each field-1
 * value to items_, and passes every other tag to skipField with an encoder whose bytes become
 * unknownFields. serializedSize computes the encoded length once and caches it in memoizedSize.
 * writeTo emits the entries and then the raw unknown bytes, so skipped fields survive a
 * parse-and-write round trip.
 */
package app.core;

import java.io.IOException;

public final class ByteStringListMessage extends MessageBase {
    public static final ByteStringListMessage DEFAULT_INSTANCE;
    public static final IndexedFactory objectPool;
    /**
     * Holds the shared empty list until a first entry arrives; once parsing has created a list, it
     * is replaced by an unmodifiable view.
     */
    public TextList items_;
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; any real size is zero or more.
     */
    public int memoizedSize = -1;
    public final Bytes unknownFields;

    static {
        objectPool = new IndexedFactory(20);
        ByteStringListMessage byteStringListMessage = new ByteStringListMessage();
        DEFAULT_INSTANCE = byteStringListMessage;
        // The no-argument constructor leaves items_ unassigned, so this line is what gives the
        // default instance its empty list.
        byteStringListMessage.items_ = LazyTextList.EMPTY;
    }

    public ByteStringListMessage() {
        this.unknownFields = Bytes.EMPTY;
    }

    /**
     * Only the builder's unknownFields are taken here; items_ is not assigned by this constructor.
     */
    public ByteStringListMessage(ByteStringListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ByteStringListMessage(InputDecoder input) {
        try {
            // Starting from the shared empty list means a message with no field-1 entries never
            // allocates a list.
            this.items_ = LazyTextList.EMPTY;
            BytesOutput unknownOutput = new BytesOutput();
            OutputEncoder unknownEncoder = OutputEncoder.create(unknownOutput, 1);
            boolean done = false;
            boolean listCreated = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means the input has ended. Tag 10 is field number 1 shifted left
                        // by 3 (8) plus wire type 2, which gives 10.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // field 1, length-delimited: one more list entry
                            ByteValue value = input.readBytes();
                            // The mutable list is created only for the first entry, and
                            // listCreated also tells the finally block whether there is a list to
                            // freeze.
                            if (!listCreated) {
                                this.items_ = new LazyTextList();
                                listCreated = true;
                            }
                            this.items_.add(value);
                        } else if (!input.skipField(tag, unknownEncoder)) {
                            done = true;
                        }
                    } catch (ParseFailure e) {
                        // The partly filled message is attached so the caller can see what was
                        // decoded before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // I/O errors are rethrown as a ParseFailure carrying the same message and
                        // the partial message.
                        ParseFailure failure = new ParseFailure(e.getMessage());
                        failure.unfinishedMessage = this;
                        throw failure;
                    }
                }
            } finally {
                // Runs on success and on failure, so even a partial message ends with a frozen
                // list and its captured unknown fields.
                if (listCreated) {
                    this.items_ = this.items_.getUnmodifiableView();
                }
                try {
                    // A flush error is ignored, and unknownFields is still taken from whatever
                    // reached unknownOutput.
                    unknownEncoder.flush();
                } catch (IOException ignored) {
                } finally {
                    this.unknownFields = unknownOutput.toBytes();
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked lets the checked ParseFailure escape a constructor that declares no
            // exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final BuilderBase newBuilder() {
        ByteStringListBuilder builder = new ByteStringListBuilder(3);
        builder.items = LazyTextList.EMPTY;
        // toBuilder begins from the same empty state and then merges this message into it.
        return builder;
    }

    @Override
    public final BuilderBase toBuilder() {
        ByteStringListBuilder builder = new ByteStringListBuilder(3);
        builder.items = LazyTextList.EMPTY;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int serializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.items_.size(); i3++) {
            Bytes bytes = this.items_.getByteString(i3);
            // Each entry costs a varint length prefix plus its bytes; a 3-byte entry costs 1 + 3 =
            // 4.
            i2 += OutputEncoder.varintSize(bytes.size()) + bytes.size();
        }
        // Adding items_.size() counts one byte per entry for tag 10. For entries of 3 and 200
        // bytes the total is (1+3) + (2+200) + 2 = 208, plus the unknown bytes, because 200 needs
        // a two-byte varint.
        int size = this.unknownFields.size() + this.items_.size() + i2;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        // No field can be missing, so the answer is always true and is cached as 1.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(OutputEncoder output) {
        // Called for its side effect of filling memoizedSize before any bytes are written.
        serializedSize();
        int i = 0;
        while (true) {
            TextList list = this.items_;
            if (i < list.size()) {
                Bytes bytes = list.getByteString(i);
                // Field 1 with wire type 2 produces the same tag 10 that the parser matches.
                output.writeTag(1, 2);
                output.writeVarint(bytes.size());
                output.writeBytes(bytes);
                i++;
            } else {
                output.writeBytes(this.unknownFields);
                return;
            }
        }
    }

    // Rethrows checked parse failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
