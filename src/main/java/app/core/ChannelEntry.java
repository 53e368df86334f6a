/*
 * Entry pairing a source with a timestamp and a priority. flagged is fixed at construction: it
 * takes the source's isRestricted when the source is an ExtendedConfig, and is false otherwise.
 */
package app.core;

public final class ChannelEntry {
    public final boolean flagged;
    public final int priority;
    public final EntrySource source;
    public final long timestamp;

    public ChannelEntry(EntrySource source, long timestamp, int priority) {
        this.source = source;
        this.timestamp = timestamp;
        this.priority = priority;
        this.flagged = source instanceof ExtendedConfig ? ((ExtendedConfig) source).isRestricted : false;
    }
}
