/*
 * A subtitle entry built on ConfigBase that adds a label and an immutable list of entries.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SubtitleCue extends ConfigBase {
    public final String label;
    public final ImmutableList entries;

    public SubtitleCue(String text, long start, long end, String language, String kind) {
        // Fills the base fields with fixed values: sub null, an empty label, time 0, rollUpRows
        // -1, no style and no events.
        this(text, null, "", 0L, -1, -9223372036854775807L, null, language, kind, start, end, false, ImmutableList.of());
    }

    public SubtitleCue(String text, SubtitleCue sub, String name, long timeUsec, int rollUpRows, long durationUsec, SchemeDataList style, String bufferedPositionUs, String wrapAsDrm, long cueType, long cueDurationUs, boolean ceaUseConstantDuration, List events) {
        super(text, sub, timeUsec, rollUpRows, durationUsec, style, bufferedPositionUs, wrapAsDrm, cueType, cueDurationUs, ceaUseConstantDuration);
        this.label = name;
        // copyOf takes a snapshot, so later changes to events do not reach entries; Guava rejects
        // null elements.
        this.entries = ImmutableList.copyOf(events);
    }
}
