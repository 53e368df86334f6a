/*
 * Tracks a network condition: contains is true when the given NetworkState is disconnected or
 * roaming, size returns the fixed id 7, and matches accepts events whose constraints ask for
 * network type 4.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkNotRoamingConstraint extends TableObserver {
    public final int constraintId;

    static {
        Intrinsics.checkNotNullExpressionValue(Logger4.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }

    public NetworkNotRoamingConstraint(ListenerHost tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.constraintId = 7;
    }

    @Override
    public final boolean contains(Object state) {
        NetworkState value = (NetworkState) state;
        Intrinsics.checkNotNullParameter(value, "value");
        // Example: connected and not roaming gives false; connected and roaming gives true.
        return !value.isConnected || !value.isNotRoaming;
    }

    @Override
    public final int size() {
        return this.constraintId;
    }

    @Override
    public final boolean matches(EventKey eventKey) {
        return eventKey.constraints.networkType == 4;
    }
}
