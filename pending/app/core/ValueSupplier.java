package app.core;

import com.google.common.base.Supplier;

/**
 * Guava's Supplier of a value of any type, under the name its implementers use.
 */
public interface ValueSupplier extends Supplier<Object> {
}
