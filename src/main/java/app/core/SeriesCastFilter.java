/*
 * Value object grouping a series list, source ids and an optional set of allowed ids. Equality,
 * hashing and text are built from all three fields. seriesList and sourceIds are checked for null
 * at construction; allowedIds may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;

public final class SeriesCastFilter {

    public final Set allowedIds;

    public final Set sourceIds;

    public final List seriesList;

    public SeriesCastFilter(final List seriesList, final Set sourceIds, final Set allowedIds) {
        Intrinsics.checkNotNullParameter((Object)seriesList, "seriesList");
        Intrinsics.checkNotNullParameter((Object)sourceIds, "sourceIds");
        this.seriesList = seriesList;
        this.sourceIds = sourceIds;
        this.allowedIds = allowedIds;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesCastFilter)) {
            return false;
        }
        SeriesCastFilter seriesCastFilter = (SeriesCastFilter)o;
        return Intrinsics.areEqual(this.seriesList, seriesCastFilter.seriesList) && Intrinsics.areEqual(this.sourceIds, seriesCastFilter.sourceIds) && Intrinsics.areEqual(this.allowedIds, seriesCastFilter.allowedIds);
    }

    @Override
    public final int hashCode() {
        final int hash = this.seriesList.hashCode();
        final int hash2 = this.sourceIds.hashCode();
        final Set allowedIds = this.allowedIds;
        // Uses the usual 31-multiplier combination, with a null allowedIds counted as 0. For
        // example, hashes 2 and 3 with null allowedIds give (2*31+3)*31+0 = 2015.
        return (hash * 31 + hash2) * 31 + ((allowedIds == null) ? 0 : allowedIds.hashCode());
    }

    @Override
    public final String toString() {
        // The text uses the FilterParams label, not the class name.
        return "FilterParams(seriesList=" + this.seriesList + ", sourceIds=" + this.sourceIds + ", allowedIds=" + this.allowedIds + ")";
    }
}
