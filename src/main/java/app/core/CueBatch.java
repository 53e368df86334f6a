package app.core;

import java.util.List;

/** The text rows of one decoded teletext page and the time its header arrived. */
public final class CueBatch {
    public final List<String> cues;
    public final long startTimeUs;

    public CueBatch(List<String> cues, long startTimeUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
    }
}
