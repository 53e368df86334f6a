package app.core;

import androidx.media3.common.Format;

/**
 * A teletext subtitle track: the page and magazine that carry it, its language and the format its
 * output announces.
 */
public final class SubtitleTrack {
    public final int page;
    public final int magazine;
    public final String language;
    public final Format format;
    /** The page, as the track's caption state reads it. */
    public final int field;
    /** The magazine, as the track's caption state reads it. */
    public final int channelNumber;

    public SubtitleTrack(int page, int magazine, String language, Format format) {
        this.page = page;
        this.magazine = magazine;
        this.language = language;
        this.format = format;
        this.field = page;
        this.channelNumber = magazine;
    }
}
