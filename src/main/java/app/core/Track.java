package app.core;

/** A text track of a media item as the player lists it, built from its configuration. */
public final class Track extends TrackConfig {
    public Track(TrackBuilder builder) {
        super(builder);
    }
}
