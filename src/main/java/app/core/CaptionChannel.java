package app.core;

/**
 * The teletext page being received on one magazine (Cea608SubtitleTrack): the page and magazine of
 * its last header, whether that page is displayable, its national character set, the time of the
 * header and the text rows 0 to 24 received since (each the 40 character bytes of a packet).
 */
public final class CaptionChannel {
    public int page = -1;
    public int magazine = -1;
    public boolean displayable;
    public int charset;
    public long timeUs;
    public Object rows = new byte[25][];

    /** Forgets the rows received so far. */
    public void reset() {
        java.util.Arrays.fill((byte[][]) rows, null);
    }
}
