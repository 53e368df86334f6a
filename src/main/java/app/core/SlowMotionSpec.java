/*
 * Holds a list of media3 slow-motion segments. On construction it works out whether the segments
 * are out of order and hands the negated flag to Checks.l. Equality, hash and text all come from
 * the list.
 */
package app.core;

import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import java.util.ArrayList;

public final class SlowMotionSpec implements MetadataEntry {
    /**
     * Stored as passed, so later changes to the list are not rechecked.
     */
    public final ArrayList segments;

    public SlowMotionSpec(ArrayList list) {
        this.segments = list;
        boolean outOfOrderElement = false;
        // Each segment must start no earlier than the previous one ended. [0,1000] then
        // [1000,2000] passes, while [0,1000] then [500,2000] sets the flag at index 1. Empty and
        // single-element lists pass.
        if (!list.isEmpty()) {
            long previousEndTimeMs = ((SlowMotionData.Segment) list.get(0)).endTimeMs;
            for (int currentIndex = 1; currentIndex < list.size(); currentIndex++) {
                SlowMotionData.Segment currentSegment = (SlowMotionData.Segment) list.get(currentIndex);
                if (currentSegment.startTimeMs < previousEndTimeMs) {
                    outOfOrderElement = true;
                    break;
                }
                previousEndTimeMs = ((SlowMotionData.Segment) list.get(currentIndex)).endTimeMs;
            }
        }
        Checks.l(!outOfOrderElement);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SlowMotionSpec.class == obj.getClass()) {
            SlowMotionSpec that = (SlowMotionSpec) obj;
            return this.segments.equals(that.segments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
