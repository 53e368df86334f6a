/*
 * Writes objects to the stream out in protobuf wire format. Each field's number comes from the
 * ProtoField entry in its FieldInfo properties. encodeValue picks the encoding by the value's
 * runtime type: scalars, strings and bytes, repeated collections, maps, registered object
 * encoders, value serializers, enums, and finally fallbackEncoder. Nested messages go through
 * encodeNested, which swaps out for a counting stream to measure the body, then writes the tag and
 * length and encodes again for real. A single EncoderContext is shared and reset before each
 * serializer call, so encoding is not reentrant across threads.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements ValueWriter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldInfo KEY_DESCRIPTOR;
    public static final FieldInfo VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public final EncoderContext context;
    public final HashMap objectEncoders;
    /**
     * Not final because encodeNested temporarily points it at a counting stream while measuring a
     * nested message.
     */
    public OutputStream out;
    public final ScreenListener fallbackEncoder;
    public final HashMap valueEncoders;

    static {
        // Tags 1 and 2 match the protobuf map-entry layout, where each entry is a nested message
        // with key as field 1 and value as field 2.
        HashMap keyProperties = MapUtils.mapOf(ProtoField.class, new ProtobufTag(1));
        KEY_DESCRIPTOR = new FieldInfo("key", MapUtils.readOnly(keyProperties));
        HashMap valueProperties = MapUtils.mapOf(ProtoField.class, new ProtobufTag(2));
        VALUE_DESCRIPTOR = new FieldInfo("value", MapUtils.readOnly(valueProperties));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }

    public ProtobufWriter(ByteArrayOutputStream byteArrayOutputStream, HashMap hashMap, HashMap hashMap2, ScreenListener screenListener) {
        this.context = new EncoderContext(this);
        this.out = byteArrayOutputStream;
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallbackEncoder = screenListener;
    }

    /**
     * Throws ProtoEncodingException when the field carries no ProtoField entry, so every encoded
     * field must be annotated.
     */
    public static int getFieldNumber(FieldInfo field) {
        ProtoField protoField = (ProtoField) (Annotation) field.properties.get(ProtoField.class);
        if (protoField != null) {
            return ((ProtobufTag) protoField).tag;
        }
        throw new ProtoEncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ValueWriter addInt(FieldInfo field, int value) throws IOException {
        encodeInt(field, value, true);
        return this;
    }

    @Override
    public final ValueWriter addLong(FieldInfo field, long value) throws IOException {
        // Zero is always omitted here, unlike encodeInt, where omitting zero depends on
        // skipDefault.
        if (value == 0) {
            return this;
        }
        ProtoField protoField = (ProtoField) (Annotation) field.properties.get(ProtoField.class);
        if (protoField == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        // Shifting the tag left by 3 leaves wire type 0 (varint) in the low bits; tag 3 gives the
        // key byte 24.
        writeVarint32(((ProtobufTag) protoField).tag << 3);
        writeVarint64(value);
        return this;
    }

    public final void encodeInt(FieldInfo field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            ProtoField protoField = (ProtoField) (Annotation) field.properties.get(ProtoField.class);
            if (protoField == null) {
                throw new ProtoEncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufTag) protoField).tag << 3);
            // Written through writeVarint32, so the int's 32 bits are emitted unsigned; a negative
            // value takes five bytes.
            writeVarint32(value);
        }
    }

    @Override
    public final ValueWriter addObject(FieldInfo field, Object value) throws IOException {
        encodeValue(field, value, true);
        return this;
    }

    public final void encodeValue(FieldInfo field, Object value, boolean skipDefault) throws IOException {
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence charSequence = (CharSequence) value;
                // The length written is the UTF-8 byte count, not the char count; "é" is one char
                // but two bytes, so its length byte is 2.
                if (!skipDefault || charSequence.length() != 0) {
                    writeVarint32((getFieldNumber(field) << 3) | 2);
                    byte[] bytes = charSequence.toString().getBytes(UTF_8);
                    writeVarint32(bytes.length);
                    this.out.write(bytes);
                    return;
                }
                return;
            }
            // Each element gets its own tag (unpacked repeated field) and is written with
            // skipDefault false, so zeros and empty strings inside a list are still emitted.
            if (value instanceof Collection) {
                for (Object element : (Collection) value) {
                    encodeValue(field, element, false);
                }
                return;
            }
            if (value instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    // Every entry becomes a length-delimited nested message under the same field,
                    // encoded by MAP_ENTRY_ENCODER.
                    encodeNested(MAP_ENTRY_ENCODER, field, entry, false);
                }
                return;
            }
            // Double and Float must be tested before the generic Number branch, since both are
            // Numbers and would otherwise be written as varints.
            if (value instanceof Double) {
                double doubleValue = ((Double) value).doubleValue();
                if (!skipDefault || doubleValue != 0.0d) {
                    // Wire type 1 is a fixed 64-bit value, written as the double's eight
                    // little-endian bytes.
                    writeVarint32((getFieldNumber(field) << 3) | 1);
                    this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
                    return;
                }
                return;
            }
            if (value instanceof Float) {
                float floatValue = ((Float) value).floatValue();
                if (!skipDefault || floatValue != 0.0f) {
                    // Wire type 5 is a fixed 32-bit value, written as the float's four
                    // little-endian bytes.
                    writeVarint32((getFieldNumber(field) << 3) | 5);
                    this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                    return;
                }
                return;
            }
            if (value instanceof Number) {
                // Integer, Long, Short and other Number types are widened to long and written as a
                // varint.
                long longValue = ((Number) value).longValue();
                if (!skipDefault || longValue != 0) {
                    ProtoField protoField = (ProtoField) (Annotation) field.properties.get(ProtoField.class);
                    if (protoField == null) {
                        throw new ProtoEncodingException("Field has no @Protobuf config");
                    }
                    writeVarint32(((ProtobufTag) protoField).tag << 3);
                    writeVarint64(longValue);
                    return;
                }
                return;
            }
            if (value instanceof Boolean) {
                // true is written as 1 and false as 0, so false is dropped when skipDefault is
                // set.
                encodeInt(field, true != ((Boolean) value).booleanValue() ? 0 : 1, skipDefault);
                return;
            }
            if (!(value instanceof byte[])) {
                // The lookup uses the exact runtime class; encoders registered for a superclass or
                // interface are not found.
                ScreenListener objectEncoder = (ScreenListener) this.objectEncoders.get(value.getClass());
                if (objectEncoder != null) {
                    encodeNested(objectEncoder, field, value, skipDefault);
                    return;
                }
                ValueSerializer serializer = (RegisteredSerializer) this.valueEncoders.get(value.getClass());
                if (serializer != null) {
                    EncoderContext encoderContext = this.context;
                    // The shared context is reset for each call so the serializer writes under
                    // this field and honors this skipDefault.
                    encoderContext.encoded = false;
                    encoderContext.field = field;
                    encoderContext.skipDefault = skipDefault;
                    serializer.encode(value, encoderContext);
                    return;
                }
                // NumberedEnum is tested before Enum so its declared number wins over the ordinal;
                // both enum paths always omit zero.
                if (value instanceof NumberedEnum) {
                    encodeInt(field, ((NumberedEnum) value).getNumber(), true);
                    return;
                } else {
                    if (value instanceof Enum) {
                        encodeInt(field, ((Enum) value).ordinal(), true);
                        return;
                    }
                    encodeNested(this.fallbackEncoder, field, value, skipDefault);
                    return;
                }
            }
            byte[] bArr = (byte[]) value;
            // Byte arrays are written like strings: wire type 2, a varint length, then the raw
            // bytes.
            if (!skipDefault || bArr.length != 0) {
                writeVarint32((getFieldNumber(field) << 3) | 2);
                writeVarint32(bArr.length);
                this.out.write(bArr);
            }
        }
    }

    /**
     * Encodes once into a counting stream to learn the nested length, then writes the
     * length-delimited header and encodes again into the real stream.
     */
    public final void encodeNested(ScreenListener encoder, FieldInfo field, Object value, boolean skipDefault) throws IOException {
        LengthOutputStream counter = new LengthOutputStream();
        counter.size = 0L;
        long size;
        try {
            // out is restored in finally, so an exception thrown by the encoder never leaves the
            // counter installed as the real stream.
            OutputStream previous = this.out;
            this.out = counter;
            try {
                encoder.encode(value, this);
            } finally {
                this.out = previous;
            }
            size = counter.size;
        } catch (Throwable e) {
            try {
                counter.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        counter.close();
        // An empty nested message is dropped entirely when skipDefault is set; otherwise a zero
        // length is written.
        if (skipDefault && size == 0L) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(size);
        // The second pass must produce exactly the bytes counted in the first, or the written
        // length will not match the body.
        encoder.encode(value, this);
    }

    public final void writeVarint32(int value) throws IOException {
        // The mask -128 tests for any bits above the low seven; 300 is written as 0xAC (44 with
        // the continuation bit) and then 0x02.
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same 7-bit grouping as writeVarint32, applied to all 64 bits; the unsigned shift makes
        // negative values end after ten bytes.
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
