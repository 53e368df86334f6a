package app.core;

/** A channel as an item of a content grid (CategoryView.showChannels); two items are equal when their channels are. */
public final class ChannelCardItem extends ContentItem {
    public final Channel channel;

    public ChannelCardItem(Channel channel) {
        Checks.notNullParam(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final String getTitle() {
        return this.channel.name;
    }

    @Override
    public final String getSubtitle() {
        return this.channel.number != null ? String.valueOf(this.channel.number) : null;
    }

    @Override
    public final String getPosterUrl() {
        return this.channel.logoUrl;
    }

    @Override
    public final Float getRating() {
        return null;
    }

    @Override
    public final Object key() {
        return this.channel.id;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ChannelCardItem && this.channel.equals(((ChannelCardItem) other).channel));
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }
}
