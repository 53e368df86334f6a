/*
 * Immutable composite key built from a view holder, a source reference and a tag string. Its hash
 * is computed once from all three at construction, and equality compares the same three fields
 * pairwise.
 */
package app.core;

import java.util.Arrays;

public final class CacheKey {
    public final ViewHolder owner;
    public final SourceRef source;
    public final String tag;
    public final int hash;

    public CacheKey(ViewHolder viewHolder, SourceRef sourceRef, String str) {
        this.owner = viewHolder;
        this.source = sourceRef;
        this.tag = str;
        // The hash is fixed at this point, so the three referenced objects must not change
        // afterwards. Null parts hash as zero.
        this.hash = Arrays.hashCode(new Object[]{viewHolder, sourceRef, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj != this) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            if (!Equality.equal(this.owner, cacheKey.owner) || !Equality.equal(this.source, cacheKey.source) || !Equality.equal(this.tag, cacheKey.tag)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
