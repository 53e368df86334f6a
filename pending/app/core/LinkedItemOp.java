/*
 * Moves a download controller to a linked target. apply reads a ScopeUpdate from the op context
 * and looks it up in the controller's links. On a hit it pushes the current position onto history,
 * then replaces it with the entry's target.
 */
package app.core;

import java.util.ArrayList;

public final class LinkedItemOp extends BaseDrawNode {
    public static final LinkedItemOp INSTANCE = new LinkedItemOp(0, 1, 1);

    public LinkedItemOp(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        LinkedEntry linkedEntry;
        // With no links table, or no entry for this update, apply leaves the controller unchanged.
        ScopeUpdate scopeUpdate = (ScopeUpdate) opContext.getObject(0);
        w35 links = downloadController.links;
        if (links != null) {
            linkedEntry = (LinkedEntry) links.g(scopeUpdate);
        } else {
            linkedEntry = null;
        }
        if (linkedEntry != null) {
            ArrayList arrayList = downloadController.history;
            // history is created on first use, so a controller may start without one.
            if (arrayList == null) {
                arrayList = new ArrayList();
                downloadController.history = arrayList;
            }
            arrayList.add(downloadController.current);
            downloadController.current = linkedEntry.target;
        }
    }
}
