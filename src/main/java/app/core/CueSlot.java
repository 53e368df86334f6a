package app.core;

/**
 * One subtitle track of Cea608SubtitleTrack: its configuration, its decoding state, the output its
 * cues go to, and the text and start time of the last cue written (for repeats and clearing).
 */
public final class CueSlot {
    public final SubtitleTrack track;
    public final CaptionState captionState;
    public SampleOutput output;
    public String lastText;
    public long lastTimeUs = -9223372036854775807L;

    public CueSlot(SubtitleTrack track, CaptionState captionState) {
        this.track = track;
        this.captionState = captionState;
    }
}
