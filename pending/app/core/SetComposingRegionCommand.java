/*
 * A text edit command that marks a region of an EditBuffer as the composing region after clearing
 * any existing one. Instances compare and hash by their start and end values.
 */
package app.core;

public final class SetComposingRegionCommand implements TextEditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditBuffer buffer) {
        // Any previous composition is dropped first, so the buffer ends with either the new region
        // or none.
        boolean hasComposition = buffer.compositionStart != -1;
        TextGapBuffer text = (TextGapBuffer) buffer.text;
        if (hasComposition) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Both ends are clamped to the range 0 through the text length and then ordered. With
        // length 10, start 12 and end 4 become 10 and 4, giving setComposition(4, 10); start 3
        // with end 3 leaves no composition.
        int clampedStart = ClickShape.clamp(this.start, 0, text.length());
        int clampedEnd = ClickShape.clamp(this.end, 0, text.length());
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition(clampedStart, clampedEnd);
            } else {
                buffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SetComposingRegionCommand) {
            SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
            return this.start == other.start && this.end == other.end;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For start 2 and end 5 the hash is 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return ComposeHelpers2.appendClosing(new StringBuilder("SetComposingRegionCommand(start=").append(this.start).append(", end="), this.end, ')');
    }
}
