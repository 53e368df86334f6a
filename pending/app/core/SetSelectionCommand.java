/*
 * Edit command that sets the selection on a SelectionBuilder from a start and end offset. Both
 * offsets are clamped to the text bounds and put in ascending order, and equality compares the two
 * ints.
 */
package app.core;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(SelectionBuilder builder) {
        int length = ((CodedWriter) builder.text).length();
        // Clamps both ends to [0, length]. For text of length 5, start 8 and end -2 become 5 and
        // 0.
        int coercedStart = ClickShape.coerceIn(this.start, 0, length);
        length = ((CodedWriter) builder.text).length();
        int coercedEnd = ClickShape.coerceIn(this.end, 0, length);
        // A reversed range is swapped, so start 4 and end 1 select 1 to 4. Equal ends take the
        // else branch and give an empty selection.
        if (coercedStart < coercedEnd) {
            builder.setSelection(coercedStart, coercedEnd);
        } else {
            builder.setSelection(coercedEnd, coercedStart);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SetSelectionCommand)) {
            return false;
        } else {
            SetSelectionCommand command = (SetSelectionCommand) other;
            if (this.start != command.start) {
                return false;
            } else {
                return this.end == command.end;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes start times 31 plus end, matching the two fields that equals compares.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetSelectionCommand(start=" + this.start + ", end=" + this.end + ')';
    }
}
