package app.core;

import java.util.List;

public final class SubtitleCue extends v53 {
    public final String label;
    public final xe3 entries;

    public SubtitleCue(String text, long start, long end, String language, String kind) {
        // The label is empty and durationUsec is Long.MIN_VALUE + 1. language and kind fill
        // bufferedPositionUs and wrapAsDrm, and start and end fill cueType and cueDurationUs.
        this(text, null, "", 0L, -1, -9223372036854775807L, null, language, kind, start, end, false, mn6.z);
    }

    public SubtitleCue(String text, SubtitleCue sub, String name, long timeUsec, int rollUpRows, long durationUsec, h32 style, String bufferedPositionUs, String wrapAsDrm, long cueType, long cueDurationUs, boolean ceaUseConstantDuration, List events) {
        super(text, sub, timeUsec, rollUpRows, durationUsec, style, bufferedPositionUs, wrapAsDrm, cueType, cueDurationUs, ceaUseConstantDuration);
        this.label = name;
        this.entries = xe3.s(events);
    }
}
