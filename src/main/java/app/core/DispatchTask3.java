/*
 * Runs one deferred action picked by kind; only kind 0 is handled. For kind 0 it takes a channel
 * list adapter and two channel ids. When the flag is set, it refreshes the adapter rows whose
 * channel id matches either id. It then runs any pending action stored on the adapter's
 * placeholderImage field and clears that field.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import java.util.Collection;
import java.util.List;

public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch in run; the four-argument constructor always sets it to 0.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object payload;
    public final Object callback;

    /**
     * Sets kind to 0 and stores the adapter in target, the previous id in payload and the current
     * id in callback, which is the layout the case 0 branch casts back.
     */
    public DispatchTask3(boolean flag, ChannelOverlayAdapter2 channelOverlayAdapter2, String previousId, String currentId) {
        this.kind = 0;
        this.flag = flag;
        this.target = channelOverlayAdapter2;
        this.payload = previousId;
        this.callback = currentId;
    }
    /**
     * Lets the caller pick any kind, but run throws IllegalStateException for every kind except 0,
     * and for kind 0 the casts need target, payload and callback to hold an adapter and two
     * strings.
     */
    public DispatchTask3(int kind, Object target, Object payload, Object callback, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                boolean notify = this.flag;
                ChannelOverlayAdapter2 channelOverlayAdapter2 = (ChannelOverlayAdapter2) this.target;
                String previousId = (String) this.payload;
                String currentId = (String) this.callback;
                // When the flag is false, no rows are refreshed, but the pending action below
                // still runs and is cleared.
                if (notify) {
                    List currentList = channelOverlayAdapter2.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    // An empty list skips the scan.
                    if (!((Collection) currentList).isEmpty()) {
                        List items = channelOverlayAdapter2.getCurrentList();
                        Intrinsics.checkNotNullExpressionValue(items, "getCurrentList(...)");
                        int i = 0;
                        for (Object item : items) {
                            int next = i + 1;
                            // The index goes negative only after it wraps past Integer.MAX_VALUE
                            // items, so this guard throws before an overflowed position could be
                            // used.
                            if (i < 0) {
                                CollectionUtils4.throwIndexOverflow();
                                throw null;
                            }
                            Channel channel = (Channel) item;
                            // Both the old and the new channel rows are refreshed. For example,
                            // switching from the channel at index 2 to the one at index 5 calls
                            // notifyItemChangedSafely(2, "playing_change") and then
                            // notifyItemChangedSafely(5, "playing_change"). An id that matches no
                            // row causes no call.
                            if (Intrinsics.areEqual(channel.id, previousId) || Intrinsics.areEqual(channel.id, currentId)) {
                                channelOverlayAdapter2.notifyItemChangedSafely(i, "playing_change");
                            }
                            i = next;
                        }
                    }
                }
                // The pending action is read once, invoked if present, and then set to null so
                // that a later run cannot invoke it a second time.
                Callback placeholderAction = channelOverlayAdapter2.placeholderImage;
                if (placeholderAction != null) {
                    placeholderAction.invoke();
                }
                channelOverlayAdapter2.placeholderImage = null;
                return;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
