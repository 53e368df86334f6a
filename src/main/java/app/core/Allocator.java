package app.core;

/**
 * Gson's UnsafeAllocator whose subclasses write allocate(Class); newInstance hands on to it.
 */
public abstract class Allocator extends com.google.gson.internal.UnsafeAllocator {
    public abstract Object allocate(Class c) throws Exception;

    @Override
    @SuppressWarnings("unchecked")
    public <T> T newInstance(Class<T> c) throws Exception {
        return (T) allocate(c);
    }
}
