package app.core;

/**
 * Raw field and array access through sun.misc.Unsafe (held as unsafe).
 */
public abstract class MemoryAccessor {
    public final Object unsafe;

    public MemoryAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);
}
