/*
 * Serializes short arrays. empty and size cover the zero-length case and the array length,
 * toBuilder wraps an array in a jf7 builder for decoding, readElement appends one decoded short,
 * and serialize writes a prefix of the elements.
 */
package app.core;

public final class ShortArraySerializer extends ArraySerializer {
    public static final ShortArraySerializer instance = new ShortArraySerializer(ShortSerializerSource.INSTANCE);

    public ShortArraySerializer(SerializerBase serializerBase) {
        super(serializerBase);
    }

    @Override
    public final Object empty() {
        return new short[0];
    }

    @Override
    public final int size(Object obj) {
        short[] sArr = (short[]) obj;
        gk3.w(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = (short[]) obj;
        gk3.w(sArr, "<this>");
        jf7 builder = new jf7();
        builder.a = sArr;
        // The builder starts full: b equals the array length, so the next append lands after the
        // existing elements.
        builder.b = sArr.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final void readElement(t21 decoder, int i, Object obj) {
        jf7 builder = (jf7) obj;
        gk3.w(builder, "builder");
        short u = decoder.u(this.descriptor, i);
        // Capacity is ensured before the write at index b, which is then advanced by one.
        ArrayBuilder2.ensureCapacityDefault(builder);
        short[] sArr = builder.a;
        int i2 = builder.b;
        builder.b = i2 + 1;
        sArr[i2] = u;
    }

    @Override
    public final void serialize(pv7 encoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        gk3.w(encoder, "encoder");
        gk3.w(sArr, "content");
        // The count i must not exceed the array length, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            short s = sArr[i2];
            encoder.q(this.descriptor, i2);
            encoder.e(s);
        }
    }
}
