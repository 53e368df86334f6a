package app.core;

/**
 * Compose's node setter under this name, and the one kind of instance for the setter names
 * (see NodeSetter); its static set/apply are Compose's Updater.set (see ComposeNodeSetter).
 */
public final class NodeUpdater extends NodeProperty {
    NodeUpdater(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        super(setter);
    }

    public static NodeUpdater of(kotlin.jvm.functions.Function2<?, ?, kotlin.Unit> setter) {
        return new NodeUpdater(setter);
    }

    public static void set(Object value, p21 composer, Object setter) {
        ComposeNodeSetter.set(value, composer, setter);
    }

    public static void apply(Object value, p21 composer, Object setter) {
        ComposeNodeSetter.set(value, composer, setter);
    }
}
