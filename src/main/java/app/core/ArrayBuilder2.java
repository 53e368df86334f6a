package app.core;

/**
 * Base of the growable primitive-array builders that the serializers fill (kotlinx.serialization's
 * PrimitiveArrayBuilder). Its copies name the built array toArray or build, and the filled size
 * getSize, count, length or size; each builder overrides one name of each, the others hand on.
 */
public abstract class ArrayBuilder2 {

    public abstract void ensureCapacity(int minCapacity);

    public Object toArray() {
        return build();
    }

    public Object build() {
        return toArray();
    }

    public int getSize() {
        return count();
    }

    public int count() {
        return length();
    }

    public int length() {
        return size();
    }

    public int size() {
        return getSize();
    }

    /** Room for one more element past the filled size. */
    public static void ensureCapacityDefault(ArrayBuilder2 builder) {
        builder.ensureCapacity(builder.getSize() + 1);
    }
}
