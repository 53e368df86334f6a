package app.core;

/** A programme of a plugin source; start and end in epoch milliseconds. */
public final class EpgDto {
    public final String channelId;
    public final long start;
    public final long end;
    public final String title;
    public final String description;
    public final String category;
    public final String thumbnailUrl;

    public EpgDto(String channelId, long start, long end, String title, String description, String category, String thumbnailUrl) {
        this.channelId = channelId;
        this.start = start;
        this.end = end;
        this.title = title;
        this.description = description;
        this.category = category;
        this.thumbnailUrl = thumbnailUrl;
    }
}
