package app.core;

/** Collects the values of a TrackConfig. */
public final class TrackBuilder {
    public String id;
    public String mimeType;
    public String language;
    public String label;
    public int flags;
    public int roleFlags;
    public Object extras;
}
