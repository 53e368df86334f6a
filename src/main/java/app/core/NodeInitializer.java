package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Compose's node factory (ComposeUiNode.Companion.Constructor) under this name: hands on to the
 * real one. The names NodeFactory, NodeConstructor, LayoutNodeKt and ComposeNodeFactory extend
 * this class in one line; each instance is a ComposeNodeFactory.
 */
public class NodeInitializer implements Function0<Object>, p21.Real, m31, Callback {
    public final Function0<?> factory;

    protected NodeInitializer(Function0<?> factory) {
        this.factory = factory;
    }

    @Override
    public final Object real() {
        return factory;
    }

    @Override
    public final Object invoke() {
        return factory.invoke();
    }
}
