package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Compose's ComposeUiNode.Companion (the layout node's factory and setters) under this name.
 * Short names: b the constructor, c SetModifier, d SetResolvedCompositionLocals, e SetMeasurePolicy, f SetCompositeKeyHash.
 */
public final class ComposeNodeFactories {
    private static final ComposeUiNode.Companion C = ComposeUiNode.Companion;
    public static final ComposeNodeFactory constructor = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory Constructor = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory CONSTRUCTOR = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory factory = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory create = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory createNode = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory nodeConstructor = ComposeNodeFactory.of(C.getConstructor());
    public static final ComposeNodeFactory b = ComposeNodeFactory.of(C.getConstructor());
    public static final NodeUpdater setModifier = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater SetModifier = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater SET_MODIFIER = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater c = NodeUpdater.of(C.getSetModifier());
    public static final NodeUpdater setMeasurePolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater SetMeasurePolicy = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater SET_MEASURE_POLICY = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater measurePolicySetter = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater e = NodeUpdater.of(C.getSetMeasurePolicy());
    public static final NodeUpdater setLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setLocalMap = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater SetResolvedCompositionLocals = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setCompositionLocalMap = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater SET_LOCAL_MAP = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater SET_LOCALS = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater d = NodeUpdater.of(C.getSetResolvedCompositionLocals());
    public static final NodeUpdater setKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater setCompositeKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater SetCompositeKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater setHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater setCompoundKeyHash = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater f = NodeUpdater.of(C.getSetCompositeKeyHash());
    public static final NodeUpdater setDensity = NodeUpdater.of(C.getSetDensity());
    public static final NodeUpdater setLayoutDirection = NodeUpdater.of(C.getSetLayoutDirection());

    private ComposeNodeFactories() {
    }

    public static ComposeNodeFactory getConstructor() {
        return constructor;
    }

    public static NodeUpdater getSetModifier() {
        return setModifier;
    }
}
