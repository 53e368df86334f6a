/*
 * Answers a session request by turning a list of media entries into parcelables and sending them
 * through one of two callback methods chosen by kind. Each send carries the controller's token and
 * the request's sequence number.
 */
package app.core;

import android.os.RemoteException;

import java.util.List;

public final class ListCallback implements ListStub {
    // 0 sends the items with sendItems, any other value with sendItemsFinal.
    public final int kind;
    public final SessionController controller;
    /**
     * Read when onResult runs, not at construction, and every element must be a MediaEntry or the
     * cast in onResult throws.
     */
    public final List items;

    public ListCallback(SessionController controller, List items, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.items = items;
    }

    /**
     * Both branches build the same immutable list, converting each entry with toParcelable(true),
     * and differ only in the send call; the final variant passes an extra true flag.
     */
    @Override
    public final void onResult(SessionCallback sessionCallback, int sequence) throws RemoteException {
        switch (this.kind) {
            case 0: {
                SessionToken sessionToken = this.controller.token;
                ImmutableListBuilder builder = ImmutableItems.builder();
                for (int index = 0; index < this.items.size(); index++) {
                    builder.add(((MediaEntry) this.items.get(index)).toParcelable(true));
                }
                ImmutableObjectList builtList = builder.build();
                sessionCallback.sendItems(sessionToken, sequence, new ParcelableList(builtList));
                break;
            }
            default: {
                SessionToken sessionToken = this.controller.token;
                ImmutableListBuilder builder = ImmutableItems.builder();
                for (int index = 0; index < this.items.size(); index++) {
                    builder.add(((MediaEntry) this.items.get(index)).toParcelable(true));
                }
                ImmutableObjectList builtList = builder.build();
                sessionCallback.sendItemsFinal(sessionToken, sequence, new ParcelableList(builtList), true);
                break;
            }
        }
    }
}
