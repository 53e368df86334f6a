package app.core;

import java.io.Closeable;

/**
 * Marker interface that adds nothing beyond Closeable's close method.
 */
public interface ManagedResource extends Closeable {
}
