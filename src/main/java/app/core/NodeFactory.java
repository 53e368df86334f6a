package app.core;

/**
 * Compose's node factory under this name: see NodeInitializer.
 */
public class NodeFactory extends NodeInitializer {
    protected NodeFactory(kotlin.jvm.functions.Function0<?> factory) {
        super(factory);
    }
}
