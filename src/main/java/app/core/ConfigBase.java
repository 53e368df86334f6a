package app.core;

/**
 * A segment or part of an HLS media playlist (media3's HlsMediaPlaylist.SegmentBase, whose
 * constructor the library keeps private): its address, initialization segment, duration,
 * discontinuity sequence and start time relative to the playlist, DRM data, encryption key and IV,
 * byte range, and whether it carries a gap tag.
 */
public class ConfigBase implements EntrySource {
    public final String url;
    public final SubtitleCue initializationSegment;
    public final long durationUs;
    public final int relativeDiscontinuitySequence;
    public final long relativeStartTimeUs;
    public final SchemeDataList drmInitData;
    public final String fullSegmentEncryptionKeyUri;
    public final String encryptionIV;
    public final long byteRangeOffset;
    public final long byteRangeLength;
    public final boolean hasGapTag;

    public ConfigBase(String url, SubtitleCue initializationSegment, long durationUs, int relativeDiscontinuitySequence, long relativeStartTimeUs, SchemeDataList drmInitData, String fullSegmentEncryptionKeyUri, String encryptionIV, long byteRangeOffset, long byteRangeLength, boolean hasGapTag) {
        this.url = url;
        this.initializationSegment = initializationSegment;
        this.durationUs = durationUs;
        this.relativeDiscontinuitySequence = relativeDiscontinuitySequence;
        this.relativeStartTimeUs = relativeStartTimeUs;
        this.drmInitData = drmInitData;
        this.fullSegmentEncryptionKeyUri = fullSegmentEncryptionKeyUri;
        this.encryptionIV = encryptionIV;
        this.byteRangeOffset = byteRangeOffset;
        this.byteRangeLength = byteRangeLength;
        this.hasGapTag = hasGapTag;
    }
}
