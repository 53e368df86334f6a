/*
 * Immutable value for drawing one EPG program on a timeline: its horizontal position and width,
 * airing and past flags, and progress. All six fields take part in equals, hashCode and toString.
 */
package app.core;

public final class EventRenderData {
    public final EpgProgram program;
    public final float width;
    public final float xPos;
    public final boolean isAiring;
    public final boolean isPast;
    public final float progress;

    public EventRenderData(EpgProgram program, float xPos, float width, boolean isAiring, boolean isPast, float progress) {
        this.program = program;
        this.xPos = xPos;
        this.width = width;
        this.isAiring = isAiring;
        this.isPast = isPast;
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventRenderData)) {
            return false;
        }
        EventRenderData eventRenderData = (EventRenderData) obj;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which stays
        // consistent with Float.hashCode.
        return ObjectUtils.areEqual(this.program, eventRenderData.program) && Float.compare(this.xPos, eventRenderData.xPos) == 0 && Float.compare(this.width, eventRenderData.width) == 0 && this.isAiring == eventRenderData.isAiring && this.isPast == eventRenderData.isPast && Float.compare(this.progress, eventRenderData.progress) == 0;
    }

    public final int hashCode() {
        // The fields are folded in with multiplier 31 in order program, xPos, width, isAiring,
        // isPast, then progress is added. program.hashCode() is called directly, so program must
        // be non-null here even though equals accepts null.
        return Float.hashCode(this.progress) + HashUtil.hashBool(HashUtil.hashBool(ProtoHelpers.hashFloat(this.width, ProtoHelpers.hashFloat(this.xPos, this.program.hashCode() * 31, 31), 31), 31, this.isAiring), 31, this.isPast);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRenderData(program=");
        sb.append(this.program);
        sb.append(", xPos=");
        sb.append(this.xPos);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", isAiring=");
        sb.append(this.isAiring);
        sb.append(", isPast=");
        sb.append(this.isPast);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
