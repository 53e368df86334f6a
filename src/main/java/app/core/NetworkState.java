/*
 * Immutable value holding four network status flags. equals, hashCode and toString all cover the
 * four flags, so two instances with the same flags compare equal and hash alike.
 */
package app.core;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        final NetworkState that = (NetworkState) obj;
        if (this.isConnected != that.isConnected) return false;
        if (this.isValidated != that.isValidated) return false;
        if (this.isMetered != that.isMetered) return false;
        return this.isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the flags taken as 0 or 1, giving weights 29791,
        // 961, 31 and 1. Every one of the 16 combinations hashes differently: all false gives 0,
        // all true gives 30784, and only isConnected gives 29791.
        int m = (this.isConnected ? 1 : 0) * 31;
        int m2 = (m + (this.isValidated ? 1 : 0)) * 31;
        int m3 = (m2 + (this.isMetered ? 1 : 0)) * 31;
        return m3 + (this.isNotRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
