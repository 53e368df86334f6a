/*
 * Value-style FilterSelection defined only by count. Two instances are equal exactly when their
 * counts match, the hash comes from count, and toString renders AllChannels(count=N).
 */
package app.core;

public final class AllChannelsFilter extends FilterSelection {
    public final int count;

    public AllChannelsFilter(int i) {
        this.count = i;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllChannelsFilter)) {
            return false;
        }
        AllChannelsFilter other = (AllChannelsFilter) o;
        return this.count == other.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return StringConcat.i("AllChannels(count=", this.count, ")");
    }
}
