/*
 * Builds SampleChunk objects from index ranges. createChunk asks the index source for a range and
 * turns each span in it into a fragment through the chunk source. Each fragment is sized by
 * computeStartOffset from a TrackTable's position and size arrays. isRawAudio casts sampleTable to
 * Format, so it fits instances from the first constructor. computeStartOffset and createChunk cast
 * their fields to TrackTable, ChunkSource and ChunkIndex, which the second constructor supplies.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class SampleChunkFactory {
    public final int trailingCount;
    public final Object sampleTable;
    public final Object chunkSource;
    public final Object indexSource;
    public final int startIndex;
    public final Object track;

    public SampleChunkFactory(Format format, Format format2, int startIndex, int trailingCount, SampleIndex sampleIndex, TrackSource trackSource) {
        this.sampleTable = format;
        this.chunkSource = format2;
        this.startIndex = startIndex;
        this.trailingCount = trailingCount;
        this.indexSource = sampleIndex;
        this.track = trackSource;
    }

    public static boolean isRawAudio(SampleChunkFactory sampleChunkFactory) {
        return Objects.equals(((Format) sampleChunkFactory.sampleTable).sampleMimeType, "audio/raw");
    }

    // Size covered by `span` cells starting at `index`
    public long computeStartOffset(int index, int span) {
        // A single cell uses its own size, while a wider run reaches from the first cell's
        // position to the end of the last cell. For example, positions {0,10,25}, sizes {10,15,5},
        // index 0 and span 3 give 25+5-0 = 30. A negative result clamps to 0, and the value is
        // passed as both bounds to SizeConstraints.create.
        TrackTable trackTable = (TrackTable) this.sampleTable;
        int size = span == 1 ? ((int[]) trackTable.sizes)[index] : (((int[]) trackTable.positions)[(span + index) - 1] + ((int[]) trackTable.sizes)[(span + index) - 1]) - ((int[]) trackTable.positions)[index];
        if (size < 0) {
            size = 0;
        }
        if (size < 0) {
            Checks.throwIllegalArgument("width must be >= 0");
        }
        return SizeConstraints.create(size, size, 0, Integer.MAX_VALUE);
    }

    public SampleChunk createChunk(int i) {
        Extractor extractor = ((ChunkIndex) this.indexSource).rangeAt(i);
        int firstIndex = extractor.firstIndex;
        List list = extractor.spans;
        int size = list.size();
        // The last chunk gets no trailing spacing
        int spacing = (size == 0 || firstIndex + size == this.startIndex) ? 0 : this.trailingCount;
        SampleFragment[] fragments = new SampleFragment[size];
        int offset = 0;
        int index = 0;
        while (index < size) {
            int span = (int) ((GridItemSpan) list.get(index)).packedValue;
            // offset is the running sum of earlier spans, not firstIndex + index, so spans [1,2]
            // are measured from offsets 0 and 1.
            long startOffset = computeStartOffset(offset, span);
            SampleFragment sampleFragment = ((ChunkSource) this.chunkSource).createFragment(firstIndex + index, startOffset, offset, span, spacing);
            offset += span;
            fragments[index] = sampleFragment;
            index++;
        }
        return new SampleChunk(i, fragments, (TrackTable) this.track, extractor.spans, spacing);
    }

    public SampleChunkFactory(TrackTable trackTable, int startIndex, int trailingCount, ChunkSource chunkSource, ChunkIndex chunkIndex) {
        this.track = trackTable;
        this.sampleTable = trackTable;
        this.startIndex = startIndex;
        this.trailingCount = trailingCount;
        this.chunkSource = chunkSource;
        this.indexSource = chunkIndex;
    }
}
