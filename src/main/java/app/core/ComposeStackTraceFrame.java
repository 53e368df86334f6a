/*
 * Holds a stack frame entry that keeps only a group offset; equality compares that offset, and
 * toString prints sourceInfo as null.
 */
package app.core;

public final class ComposeStackTraceFrame {
    public final Integer groupOffset;

    // The source info is not kept; it is always reported as null.
    public ComposeStackTraceFrame(Object sourceInfo, Integer num) {
        this.groupOffset = num;
    }

    public int hashCode() {
        throw null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Objects of any other type, and null, are never equal.
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        return Checks.areEqual(null, null) && Checks.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    public String toString() {
        return "ComposeStackTraceFrame(sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
