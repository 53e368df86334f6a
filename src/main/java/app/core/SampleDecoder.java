/*
 * Contract for a sample decoder that is configured, takes indexed input from a ByteReader that may
 * fail with DecodeException, and can be flushed.
 */
package app.core;

import androidx.media3.extractor.ExtractorOutput;

public interface SampleDecoder {

    void configure(TimestampSyncer syncer, ExtractorOutput output, IdGenerator generator);

    void flush();

    void queueInput(int inputIndex, ByteReader input) throws DecodeException;
}
