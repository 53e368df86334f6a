/*
 * Keeps extension fields in a SmallSortedMap and writes single values in protocol-buffer wire
 * format. The no-argument constructor gives a mutable set, and the int constructor gives an empty
 * set frozen at once. makeImmutable freezes message values through the schema registry, then wraps
 * the map's overflow maps as unmodifiable. writeField is static and needs no instance.
 */
package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ExtensionSet {
    public static final int ZERO;
    public final SmallSortedMap fields;
    /**
     * Set once makeImmutable finishes, so any later call returns without work.
     */
    public boolean immutable;

    static {
        ZERO = 0;
        new ExtensionSet(0);
    }

    public ExtensionSet() {
        // Starts mutable, built with 16, unlike the frozen sets from the int constructor, which
        // pass 0.
        this.fields = new SmallSortedMap(16);
    }

    /**
     * The argument is ignored. The second makeImmutable call returns at once because the first
     * already set the flag.
     */
    public ExtensionSet(int unused) {
        SmallSortedMap smallSortedMap = new SmallSortedMap(0);
        this.fields = smallSortedMap;
        makeImmutable();
        makeImmutable();
    }

    @Override
    public final Object clone() {
        ExtensionSet extensionSet = new ExtensionSet();
        SmallSortedMap smallSortedMap = this.fields;
        // Only a map with no array or overflow entries reaches the return, so the copy is always
        // an empty, mutable set.
        if (smallSortedMap.entryList.size() > 0) {
            Map.Entry arrayEntry = smallSortedMap.getArrayEntry(0);
            if (arrayEntry.getKey() == null) {
                arrayEntry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        Iterator it = smallSortedMap.getOverflowIterable().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() == null) {
                entry.getValue();
                throw null;
            }
            throw new ClassCastException();
        }
        return extensionSet;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing go wholly to the field map, so this class's immutable flag plays no
        // part in them.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtensionSet)) {
            return false;
        }
        return this.fields.equals(((ExtensionSet) obj).fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final void makeImmutable() {
        if (this.immutable) {
            return;
        }
        // Message values in the array part are frozen deeply through the schema registered for
        // their class, then marked immutable themselves. Other values are left as they are.
        for (int i = 0; i < this.fields.entryList.size(); i++) {
            Map.Entry arrayEntry = this.fields.getArrayEntry(i);
            if (arrayEntry.getValue() instanceof GeneratedMessage) {
                GeneratedMessage generatedMessage = (GeneratedMessage) arrayEntry.getValue();
                generatedMessage.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(generatedMessage.getClass()).makeImmutable(generatedMessage);
                generatedMessage.markImmutable();
            }
        }
        SmallSortedMap smallSortedMap = this.fields;
        // Any stored key fails the cast to the expected key type.
        if (!smallSortedMap.isImmutable) {
            if (smallSortedMap.entryList.size() > 0) {
                smallSortedMap.getArrayEntry(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator it = smallSortedMap.getOverflowIterable().iterator();
            if (it.hasNext()) {
                ((Map.Entry) it.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Overflow maps become unmodifiable wrappers, or the shared empty map when empty. The
        // map's own flag keeps this from running twice.
        if (!smallSortedMap.isImmutable) {
            smallSortedMap.overflowEntries = smallSortedMap.overflowEntries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntries);
            smallSortedMap.overflowEntriesDescending = smallSortedMap.overflowEntriesDescending.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(smallSortedMap.overflowEntriesDescending);
            smallSortedMap.isImmutable = true;
        }
        this.immutable = true;
    }

    /**
     * GROUP values are framed by a start tag (wire type 3) and an end tag (wire type 4) around the
     * message body. Every other type writes its tag with its own wire type, then the value.
     */
    public static void writeField(CodedWriter codedWriter, FieldType fieldType, int i, Object obj) {
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            codedWriter.writeTag(i, 3);
            messageLite.writeTo(codedWriter);
            codedWriter.writeTag(i, 4);
            return;
        }
        codedWriter.writeTag(i, fieldType.wireType);
        switch (fieldType.ordinal()) {
            // Cases are picked by enum ordinal, so reordering FieldType constants changes which
            // encoding each type gets.
            case 0:
                double doubleValue = ((Double) obj).doubleValue();
                // Raw IEEE bits go out as 8 fixed bytes here; floats below use 4.
                codedWriter.writeFixed64(Double.doubleToRawLongBits(doubleValue));
                return;
            case 1:
                float floatValue = ((Float) obj).floatValue();
                codedWriter.writeFixed32(Float.floatToRawIntBits(floatValue));
                return;
            case 2:
                long longValue = ((Long) obj).longValue();
                codedWriter.writeUInt64(longValue);
                return;
            case 3:
                long longValue2 = ((Long) obj).longValue();
                codedWriter.writeUInt64(longValue2);
                return;
            case 4:
                int intValue2 = ((Integer) obj).intValue();
                codedWriter.writeInt32(intValue2);
                return;
            case 5:
                long longValue3 = ((Long) obj).longValue();
                codedWriter.writeFixed64(longValue3);
                return;
            case 6:
                int intValue3 = ((Integer) obj).intValue();
                codedWriter.writeFixed32(intValue3);
                return;
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                codedWriter.writeRawByte((byte) (booleanValue ? 1 : 0));
                return;
            case 8:
                // Accepts either a ByteStringView or a String.
                if (obj instanceof ByteStringView) {
                    codedWriter.writeBytes((ByteStringView) obj);
                    return;
                } else {
                    codedWriter.writeString((String) obj);
                    return;
                }
            case 9:
                MessageLite messageLite2 = (MessageLite) obj;
                messageLite2.writeTo(codedWriter);
                return;
            case 10:
                MessageLite messageLite3 = (MessageLite) obj;
                codedWriter.getClass();
                // The serialized size is written as a varint before the body, unlike case 9, which
                // writes the body alone.
                codedWriter.writeUInt32(((GeneratedMessage) messageLite3).getSerializedSize(null));
                messageLite3.writeTo(codedWriter);
                return;
            case 11:
                // A raw byte array is written as its length followed by the bytes.
                if (!(obj instanceof ByteStringView)) {
                    byte[] bArr = (byte[]) obj;
                    int length = bArr.length;
                    codedWriter.writeUInt32(length);
                    codedWriter.writeRawBytes(bArr, 0, length);
                    return;
                }
                codedWriter.writeBytes((ByteStringView) obj);
                return;
            case 12:
                int intValue4 = ((Integer) obj).intValue();
                codedWriter.writeUInt32(intValue4);
                return;
            case 13:
                int intValue5 = ((Integer) obj).intValue();
                codedWriter.writeInt32(intValue5);
                return;
            case 14:
                int intValue6 = ((Integer) obj).intValue();
                codedWriter.writeFixed32(intValue6);
                return;
            case 15:
                long longValue4 = ((Long) obj).longValue();
                codedWriter.writeFixed64(longValue4);
                return;
            case 16:
                int intValue7 = ((Integer) obj).intValue();
                // ZigZag encoding maps -1 to 1, 1 to 2 and -2 to 3, so small magnitudes stay
                // short.
                codedWriter.writeUInt32((intValue7 >> 31) ^ (intValue7 << 1));
                return;
            case 17:
                long longValue5 = ((Long) obj).longValue();
                codedWriter.writeUInt64((longValue5 >> 63) ^ (longValue5 << 1));
                return;
            // Unlisted ordinals leave only the tag written.
            default:
                return;
        }
    }
}
