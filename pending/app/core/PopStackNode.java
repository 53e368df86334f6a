/*
 * Draw node that acts only when argument 0 is a key with an entry in the collector's `pendingMap`.
 * It then pops the collector's stack to restore `current` and drops the key. With no map or no
 * entry, nothing changes.
 */
package app.core;

import java.util.ArrayList;

public final class PopStackNode extends BaseDrawNode {
    public static final PopStackNode INSTANCE = new PopStackNode(0, 1, 1);

    public PopStackNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpContext context, ListWriter writer, OpKey opKey, GatedFlowCollector collector, ItemLoader loader) {
        Object key = context.argument(0);
        TransitionState state = collector.pendingMap;
        if (state == null) {
            return;
        }
        Object entry = state.get(key);
        if (entry == null) {
            return;
        }
        // Restore the previously saved entry, if any.
        ArrayList local = collector.stack;
        if (local != null) {
            // This removes the last element, so an empty non-null stack throws
            // `IndexOutOfBoundsException`. A popped null is still removed but leaves `current`
            // unchanged.
            IdentityArrayList truth = (IdentityArrayList) local.remove(local.size() - 1);
            if (truth != null) {
                collector.current = truth;
            }
        }
        // The key is removed even when there is no stack to pop.
        state.remove(key);
    }
}
