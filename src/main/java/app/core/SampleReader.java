/*
 * Declares reading a sample from a bh2 input at a given time, which can fail with six checked
 * exception types, alongside advance and seekTo.
 */
package app.core;

import app.core.bh2;

public interface SampleReader {
    void advance(int index, long time);

    boolean readSample(bh2 input, long time) throws SampleReadException, SampleInputException, SampleFormatException, SampleDecodeException, SampleOutputException, SampleStateException;

    void seekTo(long time);
}
