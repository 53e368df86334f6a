/*
 * A home section with a list of live channels and a channel click handler. equals and hashCode
 * cover the list and the handler, and the program map that toString prints is always empty.
 */
package app.core;

import java.util.List;

public final class LiveNowState extends HomeSection {
    public final List channels;
    public final ChannelClickHandler onChannelClick;

    public LiveNowState(List list, ChannelClickHandler channelClickHandler) {
        this.channels = list;
        this.onChannelClick = channelClickHandler;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveNowState)) {
            return false;
        }
        LiveNowState liveNowState = (LiveNowState) obj;
        // The current programs are always the shared empty map.
        java.util.Map currentPrograms = kotlin.collections.MapsKt.emptyMap();
        return this.channels.equals(liveNowState.channels) && currentPrograms.equals(currentPrograms) && this.onChannelClick.equals(liveNowState.onChannelClick);
    }

    public final int hashCode() {
        // 961 is 31 squared, the usual 31 multiplier over channels, programs and handler, where
        // the empty map's hash of 0 drops out of the middle term.
        return this.onChannelClick.hashCode() + (this.channels.hashCode() * 961);
    }

    public final String toString() {
        return "LiveNow(channels=" + this.channels + ", currentPrograms=" + kotlin.collections.MapsKt.emptyMap() + ", onChannelClick=" + this.onChannelClick + ")";
    }
}
