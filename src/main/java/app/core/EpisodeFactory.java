package app.core;

import java.util.Date;

/**
 * Builds app models with their defaults. A grab-bag: other meanings of this name (byte strings,
 * ids) add their members here.
 */
public class EpisodeFactory {
    // The instance form (RowCursor.FACTORY, DefaultSettings) carries only its kind.
    public final int kind;

    public EpisodeFactory() {
        this(0);
    }

    public EpisodeFactory(int kind) {
        this.kind = kind;
    }

    /**
     * An episode with the given fields; duration, air date, rating and watch progress start empty
     * and both times are now. The mask marks the defaulted arguments and changes nothing else.
     */
    public static Episode create(String id, String streamId, String seriesId, int seasonNumber, int episodeNumber, String title, String streamUrl, String plot, String thumbnailUrl, int mask) {
        Date now = new Date();
        return new Episode(id, streamId, seriesId, seasonNumber, episodeNumber, title, plot, thumbnailUrl, streamUrl, null, null, null, now, now, null);
    }

    // The byte-string meaning (Base642 builds its alphabets with it).
    /** The UTF-8 bytes of the string, as one slice over the whole array. */
    public static ByteSlice fromString(String text) {
        byte[] data = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new ByteSlice(data, data.length);
    }
}
