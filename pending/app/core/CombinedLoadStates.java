/*
 * Immutable value holding three load statuses and a source state set, plus a mediator set that
 * alone may be null, with value-based equals, hashCode and toString over all five fields. The
 * constructor rejects null for the other four through Checks, so hashCode can call their hashCode
 * directly and treats only a null mediator as 0.
 */
package app.core;

public final class CombinedLoadStates {

    public final LoadStatus refresh;

    public final LoadStatus prepend;

    public final LoadStatus append;

    public final LoadStateSet source;

    public final LoadStateSet mediator;

    public CombinedLoadStates(LoadStatus refresh, LoadStatus prepend, LoadStatus append, LoadStateSet source, LoadStateSet mediator) {
        Checks.checkNotNullParameter(refresh, "refresh");
        Checks.checkNotNullParameter(prepend, "prepend");
        Checks.checkNotNullParameter(append, "append");
        Checks.checkNotNullParameter(source, "source");
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so instances of any other type are never equal even if
        // their fields match.
        if (obj == null || CombinedLoadStates.class != obj.getClass()) {
            return false;
        }
        if (!Checks.areEqual(this.refresh, ((CombinedLoadStates) obj).refresh)) {
            return false;
        }
        if (!Checks.areEqual(this.prepend, ((CombinedLoadStates) obj).prepend)) {
            return false;
        }
        if (!Checks.areEqual(this.append, ((CombinedLoadStates) obj).append)) {
            return false;
        }
        if (!Checks.areEqual(this.source, ((CombinedLoadStates) obj).source)) {
            return false;
        }
        return Checks.areEqual(this.mediator, ((CombinedLoadStates) obj).mediator);
    }

    @Override
    public final int hashCode() {
        // Folds refresh, prepend, append and source in that order with multiplier 31; with every
        // hash equal to 1 this gives ((31+1)*31+1)*31+1 = 30784, times 31 = 954304, and a mediator
        // hash of 1 makes 954305.
        int hash = (this.source.hashCode() + ((this.append.hashCode() + ((this.prepend.hashCode() + (this.refresh.hashCode() * 31)) * 31)) * 31)) * 31;
        LoadStateSet mediator = this.mediator;
        return hash + (mediator != null ? mediator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ")";
    }
}
