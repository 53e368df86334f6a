/*
 * Zero-argument callback on a LayoutNode, chosen by kind. Kind 0 hands the owner's pending focus
 * state and focus root to onFocusStateChanged. Any other kind asks the parent, if there is one, to
 * dispatch focus exit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PlayerActionHandler extends LambdaBase implements Callback {
    public final int kind;
    public final LayoutNode owner;

    public PlayerActionHandler(LayoutNode layoutNode, int i) {
        super(0);
        this.kind = i;
        this.owner = layoutNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FocusModifierState focusModifierState = this.owner.pendingFocus;
                // Kind 0 requires pendingFocus to be set; a null value throws here instead of
                // reaching onFocusStateChanged.
                Intrinsics.checkNotNull(focusModifierState);
                this.owner.onFocusStateChanged(focusModifierState, this.owner.focusRoot);
                return Unit.INSTANCE;
            default:
                LayoutNode parent = this.owner.parent;
                if (parent != null) {
                    parent.dispatchFocusExit();
                }
                return Unit.INSTANCE;
        }
    }
}
