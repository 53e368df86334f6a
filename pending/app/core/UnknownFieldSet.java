/*
 * Stores fields as parallel arrays of tags and values, in the order they were added. Each tag
 * packs a field number above a three-bit protobuf wire type. addField appends to a growable,
 * mutable set. getSerializedSize sums the encoded size of each field and caches the total. writeTo
 * emits the fields in the same order through the stream's CodedOutput. DEFAULT_INSTANCE is empty
 * and immutable, so adding to it throws; newInstance returns a mutable set with room for eight
 * fields.
 */
package app.core;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * This shared empty instance has zero-length arrays and mutable set to false.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    /**
     * A value of -1 means the size has not been computed yet.
     */
    public int memoizedSize = -1;
    public boolean mutable;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.values = objArr;
        this.mutable = z;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /**
     * Throws UnsupportedOperationException when the set is not mutable. A repeated tag is kept as
     * a separate entry and never merged with the earlier one.
     */
    public final void addField(int i, Object obj) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // The arrays are grown before writing, so index count is always within bounds.
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.values[i2] = obj;
        this.count = i2 + 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int i = this.count;
        if (i != unknownFieldSet.count) {
            return false;
        }
        int[] iArr = this.tags;
        int[] iArr2 = unknownFieldSet.tags;
        // Only the first count slots are compared, so spare capacity is ignored and sets with
        // different array lengths can still be equal.
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        Object[] objArr = this.values;
        Object[] objArr2 = unknownFieldSet.values;
        for (int i3 = 0; i3 < this.count; i3++) {
            // Values are compared with their own equals in position order, so the same fields
            // added in a different order are not equal.
            if (!objArr[i3].equals(objArr2[i3])) {
                return false;
            }
        }
        return true;
    }

    public final void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            // The new size is the largest of 1.5 times count, the requested size, and 8. For
            // example, with 8 slots full, asking for 9 gives 8/2+8 = 12.
            int i3 = (i2 / 2) + i2;
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.values = Arrays.copyOf(this.values, i);
        }
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int i2 = 0;
        for (int i3 = 0; i3 < this.count; i3++) {
            int i4 = this.tags[i3];
            // The field number sits in the upper bits and the wire type in the low three; for
            // example, tag 26 gives field 3 with wire type 2.
            int i5 = i4 >>> 3;
            int i6 = i4 & 7;
            if (i6 != 0) {
                // Wire type 1 is fixed64: the tag plus 8 bytes. The getClass call makes a null
                // value throw.
                if (i6 == 1) {
                    ((Long) this.values[i3]).getClass();
                    i2 += CodedOutput.computeTagSize(i5 << 3) + 8;
                } else if (i6 == 2) {
                    MoviesUiState byteString = (MoviesUiState) this.values[i3];
                    int iComputeTagSize = CodedOutput.computeTagSize(i5 << 3);
                    int iLength = byteString.length();
                    // Wire type 2 is length-delimited: the byte string's length, the tag size and
                    // the running total go to sumLengthDelimited, which returns the new total.
                    i2 = StringFormat.sumLengthDelimited(iLength, iLength, iComputeTagSize, i2);
                } else if (i6 == 3) {
                    // A group is framed by a start tag and an end tag
                    int iComputeTagSize = CodedOutput.computeTagSize(i5 << 3);
                    // For example, field 2 has a one-byte tag, so the group frame costs 2 bytes
                    // plus the nested set's own size.
                    int iGroupTagsSize = iComputeTagSize + iComputeTagSize;
                    i2 += ((UnknownFieldSet) this.values[i3]).getSerializedSize() + iGroupTagsSize;
                } else if (i6 != 5) {
                    // Any wire type other than 0, 1, 2, 3 or 5 throws during sizing.
                    throw new IllegalStateException(new UnsupportedWireType());
                } else {
                    ((Integer) this.values[i3]).getClass();
                    // Wire type 5 is fixed32: the tag plus 4 bytes.
                    i2 += CodedOutput.computeTagSize(i5 << 3) + 4;
                }
            } else {
                long jLongValue = (Long) this.values[i3];
                int iComputeTagSize = CodedOutput.computeTagSize(i5 << 3);
                // A varint's size depends on its value; for example, 300 takes 2 bytes.
                i2 += CodedOutput.varint64Size(jLongValue) + iComputeTagSize;
            }
        }
        // The total is cached, so later calls return it without summing again.
        this.memoizedSize = i2;
        return i2;
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        // 527 is 17*31. For an empty set the result is (527*31+17)*31+17 = 506991.
        int iCountHash = count + 527;
        int[] tags = this.tags;
        int i1 = 0;
        int iValuesHash = 17;
        int iTagsHash = 17;
        for (int i4 = 0; i4 < count; i4++) {
            iTagsHash = iTagsHash * 31 + tags[i4];
        }
        int iHashCode = (iCountHash * 31 + iTagsHash) * 31;
        Object[] values = this.values;
        int count1 = this.count;
        for (; i1 < count1; i1++) {
            iValuesHash = iValuesHash * 31 + values[i1].hashCode();
        }
        return iHashCode + iValuesHash;
    }

    public final void writeTo(ReaderSource readerSource) throws ParseException {
        // An empty set writes nothing at all.
        if (this.count == 0) {
            return;
        }
        for (int i = 0; i < this.count; i++) {
            int i2 = this.tags[i];
            Object obj = this.values[i];
            // Each field is split into wire type and field number in the same way as during
            // sizing.
            int i3 = i2 & 7;
            int i4 = i2 >>> 3;
            if (i3 != 0) {
                if (i3 != 1) {
                    if (i3 == 2) {
                        // A group is written as a start tag with wire type 3, the nested fields,
                        // then an end tag with wire type 4.
                        MoviesUiState byteString = (MoviesUiState) obj;
                        ((CodedOutput) readerSource.stream).writeBytes(i4, byteString);
                    } else if (i3 == 3) {
                        ((CodedOutput) readerSource.stream).writeTag(i4, 3);
                        ((UnknownFieldSet) obj).writeTo(readerSource);
                        ((CodedOutput) readerSource.stream).writeTag(i4, 4);
                    } else if (i3 != 5) {
                        // An unsupported wire type throws a RuntimeException here, where sizing
                        // throws an IllegalStateException.
                        throw new RuntimeException(new UnsupportedWireType());
                    } else {
                        int iIntValue = (Integer) obj;
                        ((CodedOutput) readerSource.stream).writeFixed32(i4, iIntValue);
                    }
                } else {
                    long jLongValue = (Long) obj;
                    ((CodedOutput) readerSource.stream).writeFixed64(i4, jLongValue);
                }
            } else {
                // Wire type 0 is written as an unsigned varint.
                long jLongValue2 = (Long) obj;
                ((CodedOutput) readerSource.stream).writeUInt64(i4, jLongValue2);
            }
        }
    }
}
