package app.core;

/**
 * Decoder that is given its syncer, output and id generator through configure, then fed indexed
 * input and flushed.
 */
public interface SampleDecoder {

    void configure(TimestampSyncer syncer, ExtractorSink output, IdGenerator generator);

    void flush();

    void queueInput(int inputIndex, ByteReader input) throws DecodeException;
}
