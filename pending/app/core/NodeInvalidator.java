/*
 * Holds four identity lists for one HostView, named for pointer, layout, draw and semantics work.
 * scheduleUpdate sets the scheduled flag and queues one DispatchTask on the owner's scheduled
 * tasks. visitSubtreeIf walks the modifier nodes below an attached node depth first with an
 * explicit stack. It adds to the given set each tracking node whose target is an
 * InvalidationTarget and whose tracked keys contain the given holder. It stops handling a popped
 * node once an observing node in it already observes that holder.
 */
package app.core;

import java.util.HashSet;

public final class NodeInvalidator {
    public final IdentityArrayList drawQueue;
    public final IdentityArrayList layoutQueue;
    public final HostView owner;
    public final IdentityArrayList pointerQueue;
    public final IdentityArrayList semanticsQueue;
    public boolean scheduled;

    public NodeInvalidator(HostView hostView) {
        this.owner = hostView;
        // Each list is backed by a 16-slot array of its element type.
        this.pointerQueue = new IdentityArrayList(new TrackingNode[16]);
        this.layoutQueue = new IdentityArrayList(new CallbackHolder[16]);
        this.drawQueue = new IdentityArrayList(new DrawNode[16]);
        this.semanticsQueue = new IdentityArrayList(new CallbackHolder[16]);
    }

    public static void visitSubtreeIf(ModifierNode modifierNode, CallbackHolder callbackHolder, HashSet hashSet) {
        if (!modifierNode.node.isAttached) {
            // Rejects an unattached start node before any walking.
            ExceptionThrowers.throwIllegalState("visitSubtreeIf called on an unattached node");
        }
        // Explicit stack; entries are taken from the end, so the last one pushed is handled first.
        IdentityArrayList identityArrayList = new IdentityArrayList(new ModifierNode[16]);
        ModifierNode rootNode = modifierNode.node;
        ModifierNode firstChild = rootNode.child;
        // A childless start node is handed to SilentTraces.add, the call also used below for each
        // finished node, rather than pushed itself.
        if (firstChild == null) {
            SilentTraces.add(identityArrayList, rootNode);
        } else {
            identityArrayList.add(firstChild);
        }
        outer:
        while (true) {
            int i = identityArrayList.size;
            if (i == 0) {
                return;
            }
            ModifierNode current = (ModifierNode) identityArrayList.removeAt(i - 1);
            // Without kind bit 32 in the aggregate set, the node chain is skipped and the popped
            // node goes straight to SilentTraces.add.
            if ((current.aggregateChildKindSet & 32) != 0) {
                for (ModifierNode node = current; node != null; node = node.child) {
                    if ((node.kindSet & 32) != 0) {
                        ModifierNode candidate = node;
                        IdentityArrayList pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ObservingNode) {
                                ObservingNode observingNode = (ObservingNode) candidate;
                                if (observingNode instanceof TrackingNode) {
                                    TrackingNode trackingNode = (TrackingNode) observingNode;
                                    // Collection comes before the stop check, so a tracking node
                                    // can be added to the set and also end the walk.
                                    if ((trackingNode.target instanceof InvalidationTarget) && trackingNode.trackedKeys.contains(callbackHolder)) {
                                        hashSet.add(observingNode);
                                    }
                                }
                                // A matching node stops the walk into this branch.
                                if (observingNode.observedKeys().containsKey(callbackHolder)) {
                                    continue outer;
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof BaseRenderer)) {
                                // The renderer's delegate chain is scanned for bit 32. Exactly one
                                // marked delegate becomes the next candidate directly. With two or
                                // more, all go onto pending. Example: delegates A (marked), B
                                // (not), C (marked) give pending [A, C], candidate null, and the
                                // next candidate then comes from pending.
                                ModifierNode delegate = ((BaseRenderer) candidate).delegate;
                                int i2 = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        i2++;
                                        if (i2 == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new IdentityArrayList(new ModifierNode[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (i2 == 1) {
                                    continue;
                                }
                            }
                            // Reached after a non-matching observing node, any other node, or a
                            // renderer without exactly one marked delegate; pending is still null
                            // if no renderer filled it.
                            candidate = SilentTraces.removeLast(pending);
                        }
                    }
                }
            }
            // Skipped when an observing node matched, so nothing further is handed on from that
            // node.
            SilentTraces.add(identityArrayList, current);
        }
    }

    public final void scheduleUpdate() {
        // While the flag is true, repeat calls return here without building a task.
        if (this.scheduled) {
            return;
        }
        this.scheduled = true;
        DispatchTask dispatchTask = new DispatchTask(this, 12);
        EventBuffer tasks = this.owner.scheduledTasks;
        // Even with the flag newly set, an equal task already in the owner's list is not added a
        // second time.
        if (tasks.indexOf(dispatchTask) >= 0) {
            return;
        }
        tasks.add(dispatchTask);
    }
}
