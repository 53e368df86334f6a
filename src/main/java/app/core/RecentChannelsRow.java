package app.core;

/** The "recently viewed" entry of the channel list's category column, with its channel count. */
public final class RecentChannelsRow extends FilterSelection {
    public final int count;

    public RecentChannelsRow(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RecentChannelsRow && this.count == ((RecentChannelsRow) obj).count;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "Recent(count=" + this.count + ")";
    }
}
