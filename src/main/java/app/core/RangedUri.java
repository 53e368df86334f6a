/*
 * Describes a byte range in a resource named by referenceUri, where a length of -1 marks a range
 * with no known end. tryMerge joins two ranges that resolve to the same URL against a base URI
 * when one ends exactly where the other begins. equals and hashCode compare start, length and
 * referenceUri, and the hash is cached after its first use.
 */
package app.core;

public final class RangedUri {

    public final long length;
    public final String referenceUri;
    public final long start;

    public int hashCache;

    public RangedUri(long start, long length, String referenceUri) {
        // A null reference is stored as an empty string, so equals, hashCode and tryMerge can call
        // methods on it directly.
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    /**
     * Returns null when other is null, when the resolved URLs differ, or when the ranges do not
     * touch. For example, start 0 length 100 joined with start 100 length 50 gives start 0 length
     * 150 in either order, and an open-ended second range gives length -1. The result carries the
     * resolved URL.
     */
    public final RangedUri tryMerge(RangedUri other, String baseUri) {
        long mergedLength;
        long mergedLengthReverse;
        String resolveUrl = SourceComposables.resolveUrl(baseUri, this.referenceUri);
        if (other != null) {
            long otherLength = other.length;
            if (resolveUrl.equals(SourceComposables.resolveUrl(baseUri, other.referenceUri))) {
                long thisLength = this.length;
                // This range ends exactly where the other one starts
                if (thisLength != -1 && this.start + thisLength == other.start) {
                    if (otherLength == -1) {
                        mergedLengthReverse = -1;
                    } else {
                        mergedLengthReverse = thisLength + otherLength;
                    }
                    return new RangedUri(this.start, mergedLengthReverse, resolveUrl);
                }
                // The other range ends exactly where this one starts
                if (otherLength != -1) {
                    long otherStart = other.start;
                    if (otherStart + otherLength == this.start) {
                        if (thisLength == -1) {
                            mergedLength = -1;
                        } else {
                            mergedLength = otherLength + thisLength;
                        }
                        return new RangedUri(otherStart, mergedLength, resolveUrl);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            equals = false;
        } else {
            equals = getClass().equals(obj.getClass());
        }
        if (equals) {
            RangedUri item = (RangedUri) obj;
            if (this.start == item.start && this.length == item.length && this.referenceUri.equals(item.referenceUri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.hashCache == 0) {
            // Each long is cut to its low 32 bits; for example, start 0, length 100 and reference
            // "a" give ((0 + 527) * 31 + 100) * 31 + 97 = 509644. A hash of 0 looks like an empty
            // cache, so it is recomputed on each call.
            int iHashCode = ((((((int) this.start) + 527) * 31) + ((int) this.length)) * 31) + this.referenceUri.hashCode();
            this.hashCache = iHashCode;
            return iHashCode;
        }
        return this.hashCache;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RangedUri(referenceUri=").append(this.referenceUri).append(", start=").append(this.start)
                .append(", length=");
        return StringBuilderUtils.appendLongAndBuild(this.length, ")", builder);
    }
}
