package app.core;

/**
 * One teletext entry of a stream's descriptor: its language, page number, teletext type and
 * magazine.
 */
public final class Caption {
    public final String name;
    public final int timeMs;
    public final int channel;
    public final int field;

    public Caption(String name, int timeMs, int channel, int field) {
        this.name = name;
        this.timeMs = timeMs;
        this.channel = channel;
        this.field = field;
    }
}
