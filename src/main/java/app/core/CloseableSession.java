/*
 * Closeable base whose subclasses supply a DensitySource stream and a ReadableBytes descriptor.
 */
package app.core;

import java.io.Closeable;

public abstract class CloseableSession implements Closeable {
    public abstract DensitySource createStream();

    public abstract ReadableBytes getDescriptor();
}
