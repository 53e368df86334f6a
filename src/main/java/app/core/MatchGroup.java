/*
 * Value object pairing matched text with its IndexRange, compared and hashed on both fields.
 */
package app.core;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MatchGroup)) {
            return false;
        } else {
            MatchGroup group = (MatchGroup) other;
            if (!Checks.areEqual(this.value, group.value)) {
                return false;
            } else {
                return Checks.areEqual(this.range, group.range);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * value.hashCode() + range.hashCode(), and both fields must be non-null
        // or this throws NullPointerException.
        int hash = this.value.hashCode() * 31;
        return this.range.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
