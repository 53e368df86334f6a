/*
 * Holds a protocol-buffer-style message with thirteen singular fields (nine ints, a boolean and
 * three nested ProtoSettings messages), a repeated ProtoEntry list, extensions and preserved
 * unknown fields. The parsing constructor reads tags until tag 0 and sets a presence bit in
 * bitField0 for each singular field it reads. A nested field that appears more than once is merged
 * into its earlier value. writeTo and getSerializedSize handle only fields whose bit is set, in
 * field-number order, then extensions, then the raw unknown bytes. The serialized size and the
 * initialized check are each computed once and cached.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoSettings extends ExtendableProto {
    public static final ParserFactory PARSER = new ParserFactory(21);
    public static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    /**
     * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached byte size from getSerializedSize, with -1 meaning not computed; nothing in this class
     * resets it after the first computation.
     */
    public int memoizedSerializedSize;
    /**
     * Raw bytes of unrecognised fields; writeTo appends them unchanged after the known fields and
     * the extensions.
     */
    public final ByteData unknownFields;
    /**
     * Presence bits, one per singular field. The bit values do not follow field numbers: offset
     * (field 8) uses 8 while count (field 6) uses 16. Check the parser or writeTo for a field's
     * bit.
     */
    public int bitField0;
    public int depth;
    public ProtoSettings current;
    public int defaultPos;
    public int level;
    public ProtoSettings secondary;
    public int limit;
    public int offset;
    public int index;
    public int count;
    public ProtoSettings primary;
    public int value;
    public boolean flag;
    public List items;
    public int id;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the default's three nested fields end up
        // referring to the default itself and its list is the empty list. Neither the no-arg
        // constructor nor the builder constructor calls initFields.
        DEFAULT_INSTANCE.initFields();
    }

    public ProtoSettings(ProtoSettingsBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields are taken from the builder here; both caches start at -1 as in
        // the other constructors.
        this.unknownFields = builder.unknownFields;
    }

    public ProtoSettings() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    // Parses the message from the wire format, keeping unrecognised fields.
    public ProtoSettings(ProtoReader input, ResultCache registry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Must come before the loop: it sets items to the empty list and the nested fields to
        // DEFAULT_INSTANCE, so any field absent from the input keeps its default.
        initFields();
        ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
        // Unrecognised fields are copied into this buffer as they are read and become
        // unknownFields once parsing ends.
        ProtoWriter unknownFieldsWriter = ProtoWriter.newInstance(unknownFieldsOutput, 1);
        boolean done = false;
        // The list from initFields is Collections.emptyList(), which throws on add. This flag
        // records that a fresh ArrayList replaced it, and it also decides whether the list is
        // wrapped as unmodifiable at the end.
        boolean itemsMutable = false;
        try {
            try {
                while (!done) {
                    // Each tag is the field number shifted left three bits plus the wire type. For
                    // example, 8 is field 1 with wire type 0 (varint) and 42 is field 5 with wire
                    // type 2 (length-delimited). Tag 0 stops the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0 |= 4096;
                            this.id = input.readInt32();
                            break;
                        case 18:
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(input.readMessage(ProtoEntry.PARSER, registry));
                            break;
                        case 24:
                            this.bitField0 |= 1;
                            // Read as a 64-bit varint, so any non-zero value sets the flag to
                            // true.
                            this.flag = input.readInt64() != 0;
                            break;
                        case 32:
                            this.bitField0 |= 2;
                            this.value = input.readInt32();
                            break;
                        case 42:
                            ProtoSettingsBuilder primaryBuilder = null;
                            // If field 5 was already read, the new occurrence is merged into the
                            // earlier value through a builder seeded with it, instead of replacing
                            // it.
                            if ((this.bitField0 & 4) == 4) {
                                ProtoSettings previousPrimary = this.primary;
                                // getClass() throws NullPointerException here if the earlier value
                                // is null.
                                previousPrimary.getClass();
                                primaryBuilder = newBuilder(previousPrimary);
                            }
                            ProtoSettings parsedPrimary = (ProtoSettings) input.readMessage(PARSER, registry);
                            this.primary = parsedPrimary;
                            if (primaryBuilder != null) {
                                primaryBuilder.mergeFrom(parsedPrimary);
                                this.primary = primaryBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        case 48:
                            this.bitField0 |= 16;
                            this.count = input.readInt32();
                            break;
                        case 56:
                            this.bitField0 |= 32;
                            this.index = input.readInt32();
                            break;
                        case 64:
                            this.bitField0 |= 8;
                            this.offset = input.readInt32();
                            break;
                        case 72:
                            this.bitField0 |= 64;
                            this.limit = input.readInt32();
                            break;
                        case 82:
                            ProtoSettingsBuilder secondaryBuilder = null;
                            // Same merge rule as field 5, applied to field 10 and bit 256.
                            if ((this.bitField0 & 256) == 256) {
                                ProtoSettings previousSecondary = this.secondary;
                                previousSecondary.getClass();
                                secondaryBuilder = newBuilder(previousSecondary);
                            }
                            ProtoSettings parsedSecondary = (ProtoSettings) input.readMessage(PARSER, registry);
                            this.secondary = parsedSecondary;
                            if (secondaryBuilder != null) {
                                secondaryBuilder.mergeFrom(parsedSecondary);
                                this.secondary = secondaryBuilder.buildPartial();
                            }
                            this.bitField0 |= 256;
                            break;
                        case 88:
                            this.bitField0 |= 512;
                            this.level = input.readInt32();
                            break;
                        case 96:
                            this.bitField0 |= 128;
                            this.defaultPos = input.readInt32();
                            break;
                        case 106:
                            ProtoSettingsBuilder currentBuilder = null;
                            // Same merge rule, applied to field 13 and bit 1024.
                            if ((this.bitField0 & 1024) == 1024) {
                                ProtoSettings previousCurrent = this.current;
                                previousCurrent.getClass();
                                currentBuilder = newBuilder(previousCurrent);
                            }
                            ProtoSettings parsedCurrent = (ProtoSettings) input.readMessage(PARSER, registry);
                            this.current = parsedCurrent;
                            if (currentBuilder != null) {
                                currentBuilder.mergeFrom(parsedCurrent);
                                this.current = currentBuilder.buildPartial();
                            }
                            this.bitField0 |= 1024;
                            break;
                        case 112:
                            this.bitField0 |= 2048;
                            this.depth = input.readInt32();
                            break;
                        default:
                            // parseUnknownField copies the field into unknownFieldsWriter; a false
                            // return ends the loop just as tag 0 does.
                            if (!parseUnknownField(input, unknownFieldsWriter, registry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (ProtoParseException e) {
                // Attaches the partly filled message so that a caller can see what was read before
                // the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e2) {
                // I/O failures are rethrown as ProtoParseException with the same message and the
                // partial message attached.
                ProtoParseException parseException = new ProtoParseException(e2.getMessage());
                parseException.unfinishedMessage = this;
                throw parseException;
            }
        } catch (Throwable th) {
            // On any failure the same finishing steps as on success run before the throwable
            // propagates. The partial message therefore still gets an unmodifiable list, its
            // unknown fields and immutable extensions.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // A flush failure is ignored; whatever already reached the buffer still becomes
                // unknownFields in the finally block.
                unknownFieldsWriter.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteData();
            }
            makeExtensionsImmutable();
            // sneakyThrow never returns, because it rethrows th unchanged. The throw keyword is
            // there only for the compiler.
            throw sneakyThrow(th);
        }
        // The list is frozen only when this parse created it; otherwise it is still the shared
        // empty list.
        if (itemsMutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            unknownFieldsWriter.flush();
        } catch (IOException ignored) {
        } finally {
            this.unknownFields = unknownFieldsOutput.toByteData();
        }
        makeExtensionsImmutable();
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and checked throwables pass through as
        // well. The RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }

    public static ProtoSettingsBuilder newBuilder(ProtoSettings protoSettings) {
        // Returns a new builder already merged with the given message. toBuilder and the parser's
        // nested-field merge both use this path.
        ProtoSettingsBuilder builder = ProtoSettingsBuilder.create();
        builder.mergeFrom(protoSettings);
        return builder;
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // Called only for its side effect: it fills memoizedSerializedSize before any bytes are
        // written. The returned value is discarded.
        getSerializedSize();
        // Created before any field is written. writeUntil(200) at the end emits the extensions
        // after field 14 and before the unknown bytes.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField0 & 4096) == 4096) {
            output.writeInt32(1, this.id);
        }
        // Each element becomes its own field-2 entry, so an empty list writes nothing.
        for (int i = 0; i < this.items.size(); i++) {
            output.writeMessage(2, (ProtoMessage) this.items.get(i));
        }
        if ((this.bitField0 & 1) == 1) {
            boolean flagValue = this.flag;
            output.writeTag(3, 0);
            // The boolean is written by hand as tag 3 with wire type 0 followed by a single byte 1
            // or 0. getSerializedSize counts the same bytes: the tag size plus one.
            output.writeRawByte(flagValue ? 1 : 0);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(4, this.value);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeMessage(5, this.primary);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeInt32(6, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeInt32(7, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeInt32(8, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeInt32(9, this.limit);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeMessage(10, this.secondary);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeInt32(11, this.level);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeInt32(12, this.defaultPos);
        }
        if ((this.bitField0 & 1024) == 1024) {
            output.writeMessage(13, this.current);
        }
        if ((this.bitField0 & 2048) == 2048) {
            output.writeInt32(14, this.depth);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoSettingsBuilder.create();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the cached size when there is one. On the first call it sums each present
        // field's encoded size, then adds the unknown bytes and the extension size before caching
        // the total.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int size = (this.bitField0 & 4096) == 4096 ? ProtoWriter.computeInt32Size(1, this.id) + 0 : 0;
        for (int i = 0; i < this.items.size(); i++) {
            size = ProtoWriter.computeMessageSize(2, (ProtoMessage) this.items.get(i)) + size;
        }
        if ((this.bitField0 & 1) == 1) {
            size += ProtoWriter.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 2) == 2) {
            size += ProtoWriter.computeInt32Size(4, this.value);
        }
        if ((this.bitField0 & 4) == 4) {
            size += ProtoWriter.computeMessageSize(5, this.primary);
        }
        if ((this.bitField0 & 16) == 16) {
            size += ProtoWriter.computeInt32Size(6, this.count);
        }
        if ((this.bitField0 & 32) == 32) {
            size += ProtoWriter.computeInt32Size(7, this.index);
        }
        if ((this.bitField0 & 8) == 8) {
            size += ProtoWriter.computeInt32Size(8, this.offset);
        }
        if ((this.bitField0 & 64) == 64) {
            size += ProtoWriter.computeInt32Size(9, this.limit);
        }
        if ((this.bitField0 & 256) == 256) {
            size += ProtoWriter.computeMessageSize(10, this.secondary);
        }
        if ((this.bitField0 & 512) == 512) {
            size += ProtoWriter.computeInt32Size(11, this.level);
        }
        if ((this.bitField0 & 128) == 128) {
            size += ProtoWriter.computeInt32Size(12, this.defaultPos);
        }
        if ((this.bitField0 & 1024) == 1024) {
            size += ProtoWriter.computeMessageSize(13, this.current);
        }
        if ((this.bitField0 & 2048) == 2048) {
            size += ProtoWriter.computeInt32Size(14, this.depth);
        }
        int total = this.unknownFields.size() + size + extensionsSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        // -1 falls through to a full check, and its outcome is stored as 0 or 1 before returning.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every list entry must be initialized. Nested messages are checked only when their
        // presence bit is set, and extensions are checked last.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ProtoEntry) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if ((this.bitField0 & 4) == 4 && !this.primary.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 256) == 256 && !this.secondary.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 1024) == 1024 && !this.current.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    public final boolean hasCount() {
        // Bit 16 is set by the parser when field 6 (count) is read.
        return (this.bitField0 & 16) == 16;
    }

    /**
     * Resets every field value, but bitField0 is left as it is, so presence bits set earlier stay
     * set.
     */
    public final void initFields() {
        this.items = Collections.emptyList();
        this.flag = false;
        this.value = 0;
        this.primary = DEFAULT_INSTANCE;
        this.offset = 0;
        this.count = 0;
        this.index = 0;
        this.limit = 0;
        this.defaultPos = 0;
        this.secondary = DEFAULT_INSTANCE;
        this.level = 0;
        this.current = DEFAULT_INSTANCE;
        this.depth = 0;
        this.id = 0;
    }

    @Override
    public final ProtoSettingsBuilder toBuilder() {
        // Returns a builder produced by newBuilder, which merges this message into a new builder.
        return newBuilder(this);
    }
}
