package app.core;

/** The configuration of one side-loaded text track of a media item (MediaItem.tracks). */
public class TrackConfig {
    public final String id;
    public final String mimeType;
    public final String language;
    public final String label;
    public final int flags;
    public final int roleFlags;
    public final Object extras;

    public TrackConfig(TrackBuilder builder) {
        this.id = builder.id;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.label = builder.label;
        this.flags = builder.flags;
        this.roleFlags = builder.roleFlags;
        this.extras = builder.extras;
    }
}
