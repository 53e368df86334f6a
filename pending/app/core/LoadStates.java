/*
 * Immutable value holding the refresh, prepend and append load states, with equality, hashing and
 * toString over all three in that order. EMPTY and copyOf use the shared LoadStateDefaults
 * instance for every slot that is not kept.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStates {
    public final LoadState append;
    public final LoadState prepend;
    public final LoadState refresh;
    public static final LoadStates EMPTY;

    /*
     * A set bit keeps the state of the given instance; a cleared bit takes the default state.
     */
    public static LoadStates copyOf(LoadStates that, int mask) {
        LoadState defaultState = LoadStateDefaults.INSTANCE;
        // Bit 1 keeps refresh, bit 2 keeps prepend and bit 4 keeps append. For example, mask 5
        // keeps refresh and append from that and resets prepend to the default, and mask 0 gives a
        // value equal to EMPTY.
        LoadState refresh = (mask & 1) != 0 ? that.refresh : defaultState;
        LoadState prepend = (mask & 2) != 0 ? that.prepend : defaultState;
        LoadState append = (mask & 4) != 0 ? that.append : defaultState;
        return new LoadStates(refresh, prepend, append);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    static {
        LoadStateDefaults i = LoadStateDefaults.INSTANCE;
        EMPTY = new LoadStates(i, i, i);
    }

    @Override
    public final boolean equals(Object b) {
        if (this == b) {
            return true;
        } else if (!(b instanceof LoadStates)) {
            return false;
        } else if (!Intrinsics.areEqual(this.refresh, ((LoadStates) b).refresh)) {
            return false;
        } else if (!Intrinsics.areEqual(this.prepend, ((LoadStates) b).prepend)) {
            return false;
        } else if (!Intrinsics.areEqual(this.append, ((LoadStates) b).append)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes in field order with factor 31, using the same fields that
        // equals compares.
        return (this.refresh.hashCode() * 31 + this.prepend.hashCode()) * 31 + this.append.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }
}
