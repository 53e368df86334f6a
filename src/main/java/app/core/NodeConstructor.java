package app.core;

/**
 * Compose's node factory under this name: see NodeInitializer.
 */
public class NodeConstructor extends NodeFactory {
    protected NodeConstructor(kotlin.jvm.functions.Function0<?> factory) {
        super(factory);
    }
}
