/*
 * Fixed maximum buffer size of 512, shared through a static accessor.
 */
package app.core;

public abstract class Buffers {

    public static int maxBufferSize() {
        return 512;
    }
}
