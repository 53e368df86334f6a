package app.core;

/**
 * Compose's node factory under this name: see NodeInitializer.
 */
public class LayoutNodeKt extends NodeConstructor {
    protected LayoutNodeKt(kotlin.jvm.functions.Function0<?> factory) {
        super(factory);
    }
}
