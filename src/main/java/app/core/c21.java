package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose's ComposeUiNode.Companion (the layout node's factory and setters) under this name.
 * Obfuscated name: b the constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
 */
public final class c21 {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final ComposeNodeFactory b = ComposeNodeFactory.of(C.getConstructor());
    public static final NodeUpdater c = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater d = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater e = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater f = NodeUpdater.of(C.getSetCompositeKeyHash());

    private c21() {
    }
}
