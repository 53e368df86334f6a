package app.core;

/**
 * Compose's node factory under this name, and the one kind of instance for the factory names:
 * see NodeInitializer.
 */
public final class ComposeNodeFactory extends LayoutNodeKt {
    ComposeNodeFactory(kotlin.jvm.functions.Function0<?> factory) {
        super(factory);
    }

    public static ComposeNodeFactory of(kotlin.jvm.functions.Function0<?> factory) {
        return new ComposeNodeFactory(factory);
    }
}
