/*
 * Successful load result that wraps EPG guide data. Equality and hash use only the data, and
 * toString prints it as Success(data=...).
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends LoadResult {
    public final EPGGuideData data;

    public SuccessResult(EPGGuideData data) {
        this.data = data;
    }

    public final EPGGuideData getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object b) {
        if (this == b) {
            return true;
        } else if (!(b instanceof SuccessResult)) {
            return false;
        } else if (!Intrinsics.areEqual(this.data, ((SuccessResult) b).data)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
