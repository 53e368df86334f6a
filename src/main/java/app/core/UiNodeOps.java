package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose's ComposeUiNode.Companion (the layout node's factory and setters) under this name.
 * The same setters as ComposeNodeFactories.
 */
public final class UiNodeOps {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final ComposeNodeFactory constructor = ComposeNodeFactory.of(C.getConstructor());
    public static final NodeUpdater setModifier = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater setLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setCompositeKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());

    private UiNodeOps() {
    }

    public static ComposeNodeFactory getConstructor() {
        return constructor;
    }

    public static NodeUpdater getSetModifier() {
        return setModifier;
    }
}
