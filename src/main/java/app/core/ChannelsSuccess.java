/*
 * An immutable result case carrying a list of channels. Equality, hashing and the text form all
 * come from that list.
 */
package app.core;

import java.util.List;

public final class ChannelsSuccess implements SeriesResult3 {
    public final List channels;

    public ChannelsSuccess(List list) {
        this.channels = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelsSuccess)) {
            return false;
        }
        ChannelsSuccess channelsSuccess = (ChannelsSuccess) obj;
        // Equality is decided by gk3.e on the two lists, not by reference.
        if (!gk3.e(this.channels, channelsSuccess.channels)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list makes hashCode throw NullPointerException, even though equals accepts it.
        return this.channels.hashCode();
    }

    public final String toString() {
        // Produces "ChannelsSuccess(channels=" plus the list's text and ")".
        return ComposeHelpers2.concat("ChannelsSuccess(channels=", ")", this.channels);
    }
}
