/*
 * Keeps a snapshot-state list of composable entries and draws them in insertion order.
 * addEntry$default wraps a suspend function, an optional composable and a callback into a new
 * composable lambda and appends it. renderEntries invokes each stored entry with the context menu
 * colors inside a restart group that can be skipped.
 */
package app.core;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class EntryRegistry {
    public final SnapshotStateList entries = new SnapshotStateList();

    public static void addEntry$default(EntryRegistry entryRegistry, SuspendFunction2 suspendFunction2, ComposableLambda2 composableLambda2, Callback callback, int defaultMask) {
        // Bit 8 of the mask means the composable was left to its default, so it is replaced with
        // null whatever was passed.
        if ((defaultMask & 8) != 0) {
            composableLambda2 = null;
        }
        entryRegistry.entries.add(new ComposableLambda2(true, 424163756, new ComposeContentLambda3(suspendFunction2, (SuspendFunction3) (Object) composableLambda2, callback)));
    }

    public final void renderEntries(ContextMenuColors contextMenuColors, UiComposer composer, int changed) {
        composer.startRestartGroup(1320309496);
        // Change flags: 4 or 2 for whether the colors changed, and 32 or 16 for whether this
        // registry changed, merged with the caller's bits. Only the bits under mask 14, which
        // describe the colors, reach each entry.
        int dirty = (composer.changed(contextMenuColors) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            SnapshotStateList visibilityState = this.entries;
            // The size is read once before the loop, so the loop visits exactly the entries
            // present when drawing starts.
            int size = visibilityState.size();
            for (int index = 0; index < size; index++) {
                SuspendFunction3 suspendFunction3 = (SuspendFunction3) visibilityState.get(index);
                suspendFunction3.invoke(contextMenuColors, composer, dirty & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeCallback(this, contextMenuColors, changed, 5);
        }
    }
}
