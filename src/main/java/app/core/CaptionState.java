package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The teletext decoding state of one subtitle track (Cea608SubtitleTrack): the page and magazine
 * it wants, one channel per magazine (1 to 8), the time of the sample being parsed, the start of
 * the cue being emitted and the number of samples parsed.
 */
public final class CaptionState {
    /**
     * The Latin national option subsets (ETSI EN 300 706), by the header's character set bits: the
     * characters at 2/3, 2/4, 4/0, 5/B, 5/C, 5/D, 5/E, 5/F, 6/0, 7/B, 7/C, 7/D and 7/E.
     */
    public static final Map<Integer, char[]> nationalCharsets = new HashMap<>();

    static {
        // English
        nationalCharsets.put(0, new char[] {'£', '$', '@', '←', '½', '→', '↑', '#', '―', '¼', '‖', '¾', '÷'});
        // German
        nationalCharsets.put(1, new char[] {'#', '$', '§', 'Ä', 'Ö', 'Ü', '^', '_', '°', 'ä', 'ö', 'ü', 'ß'});
        // Swedish, Finnish, Hungarian
        nationalCharsets.put(2, new char[] {'#', '¤', 'É', 'Ä', 'Ö', 'Å', 'Ü', '_', 'é', 'ä', 'ö', 'å', 'ü'});
        // Italian
        nationalCharsets.put(3, new char[] {'£', '$', 'é', '°', 'ç', '→', '↑', '#', 'ù', 'à', 'ò', 'è', 'ì'});
        // French
        nationalCharsets.put(4, new char[] {'é', 'ï', 'à', 'ë', 'ê', 'ù', 'î', '#', 'è', 'â', 'ô', 'û', 'ç'});
        // Portuguese, Spanish
        nationalCharsets.put(5, new char[] {'ç', '$', '¡', 'á', 'é', 'í', 'ó', 'ú', '¿', 'ü', 'ñ', 'è', 'à'});
        // Czech, Slovak
        nationalCharsets.put(6, new char[] {'#', 'ů', 'č', 'ť', 'ž', 'ý', 'í', 'ř', 'é', 'á', 'ě', 'ú', 'š'});
    }

    public final int page;
    public final int magazine;
    public final CaptionChannel[] channels = new CaptionChannel[8];
    public long timeUs;
    public long startTimeUs;
    public int packetCount;

    public CaptionState(int page, int magazine) {
        this.page = page;
        this.magazine = magazine;
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new CaptionChannel();
        }
    }
}
