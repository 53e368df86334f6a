package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Compose's node setter (one of ComposeUiNode.Companion's SetModifier, SetMeasurePolicy,
 * SetResolvedCompositionLocals, SetCompositeKeyHash, ...) under this name: a function of the node
 * and the value that hands on to the real one, with the value unwrapped (p21.real). The names
 * NodeUpdate, NodeProperty and NodeUpdater extend this class in one line; each instance is a
 * NodeUpdater (see ComposeNodeFactories).
 */
public class NodeSetter implements Function2<Object, Object, kotlin.Unit>, p21.Real, v {
    public final Function2<Object, Object, kotlin.Unit> setter;

    @SuppressWarnings("unchecked")
    protected NodeSetter(Function2<?, ?, kotlin.Unit> setter) {
        this.setter = (Function2<Object, Object, kotlin.Unit>) setter;
    }

    @Override
    public final Object real() {
        return setter;
    }

    @Override
    public final kotlin.Unit invoke(Object node, Object value) {
        return setter.invoke(node, p21.real(value));
    }
}
