package app.core;

/**
 * Gson's UnsafeAllocator under the name its subclasses extend: newInstance(Class) makes an
 * instance without calling a constructor.
 */
public abstract class InstanceAllocator extends com.google.gson.internal.UnsafeAllocator {
}
