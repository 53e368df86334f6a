package app.core;

/** How the live channel list shows over the player (stored under channel_list_style, "OVERLAY" by default). */
public enum ChannelListStyle {
    OVERLAY;

    /** The constants in declaration order. */
    public static final EnumEntryList<ChannelListStyle> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<ChannelListStyle> ENTRIES = entries;
}
