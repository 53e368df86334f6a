/*
 * Wraps a non-null Channel as a ComposeUiUtils state whose title, equality, hash code and text
 * form all come from that channel.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSuccess extends ComposeUiUtils {
    public final Channel channel;

    public ChannelSuccess(Channel channel) {
        // Null is rejected at construction, which lets getTitle and hashCode dereference channel
        // without checks.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    /** The title of the loaded state: the name of its channel. */
    @Override
    public final String getTitle() {
        return this.channel.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSuccess)) {
            return false;
        }
        ChannelSuccess channelSuccess = (ChannelSuccess) obj;
        // Equality depends only on the channels, so two distinct wrappers of equal channels
        // compare equal.
        return Intrinsics.areEqual(this.channel, channelSuccess.channel);
    }

    public final int hashCode() {
        return this.channel.hashCode();
    }

    public final String toString() {
        return "Success(channel=" + this.channel + ")";
    }
}
