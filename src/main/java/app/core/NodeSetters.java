package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose's ComposeUiNode.Companion (the layout node's factory and setters) under this name.
 * The same setters as ComposeNodeFactories.
 */
public final class NodeSetters {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final ComposeNodeFactory constructor = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory Constructor = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory nodeFactory = ComposeNodeFactory.of(C.getConstructor());
    public static final NodeUpdater setModifier = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater SetModifier = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater SetMeasurePolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater setPolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater setLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setLocalMap = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setResolvedCompositionLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater SetResolvedCompositionLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater SET_LOCAL_MAP = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater setCompositeKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater SetCompositeKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = NodeUpdater.of(C.getSetCompositeKeyHash());

    private NodeSetters() {
    }
}
