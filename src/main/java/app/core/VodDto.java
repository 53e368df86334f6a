package app.core;

/** An item of a plugin source; its id is "id|streamUrl" where the plugin knows the stream address. */
public final class VodDto {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final String categoryId;
    public final String epgChannelId;
    public final Integer number;
    public final boolean isFavorite;

    public VodDto(String id, String name, String logoUrl, String categoryId, String epgChannelId, Integer number, boolean isFavorite) {
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.categoryId = categoryId;
        this.epgChannelId = epgChannelId;
        this.number = number;
        this.isFavorite = isFavorite;
    }
}
