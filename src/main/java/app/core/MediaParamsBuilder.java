package app.core;

/**
 * Builder of MediaParams (the copy of Media3's live-configuration builder). Every field starts
 * unset: the times at -9223372036854775807 and the two rates at -Float.MAX_VALUE.
 */
public final class MediaParamsBuilder {

    public long positionUs = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long offsetUs = -9223372036854775807L;
    public float gain = -3.4028235E38f;
    public float level = -3.4028235E38f;

    public MediaParamsBuilder() {
    }

    /** Used by MediaParams.toBuilder, which then sets every field; the int is not stored. */
    public MediaParamsBuilder(int unused) {
    }
}
