package app.core;

import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

/** A track's output (Media3's TrackOutput) as Cea608SubtitleTrack writes its samples from a ByteReader. */
public final class SampleOutput {
    public final TrackOutput output;

    public SampleOutput(TrackOutput output) {
        this.output = output;
    }

    public void format(Format format) {
        output.format(format);
    }

    /** Writes the next length bytes of the reader as sample data. */
    public void sampleData(int length, ByteReader reader) {
        ParsableByteArray data = new ParsableByteArray(reader.data, reader.limit);
        data.setPosition(reader.position);
        output.sampleData(data, length);
        reader.position += length;
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
