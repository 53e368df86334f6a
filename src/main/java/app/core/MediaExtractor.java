/*
 * Declares sniff, init, read, seek and release for an extractor reading bh2 input; only
 * getMetadata has a body, which returns an empty Guava ImmutableList.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import app.core.bh2;
import app.core.ch2;
import app.core.go2;

public interface MediaExtractor {
    default List getMetadata() {
        return com.google.common.collect.ImmutableList.of();
    }

    boolean sniff(bh2 input) throws EOFException;

    void init(ch2 output);

    int read(bh2 input, go2 positionHolder) throws IOException;

    void release();

    void seek(long position, long timeUs);
}
