package app.core;

/**
 * Composer steps of the inlined Compose layouts: the next remembered group, and the node updates
 * of a Box or Column (measure policy and locals; the key-hash setter comes back for the caller).
 */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** Closes the current group, opens the group of key and reads its remembered slot. */
    public static Object nextGroupValue(int key, p21 composer) {
        return StringFormat.nextGroupValue(composer, false, key);
    }

    public static NodeUpdater updateBoxNode(p21 composer, Object measurePolicy, p21 sameComposer, Object locals) {
        ComposeNodeSetter.set(measurePolicy, composer, ComposeNodeFactories.setMeasurePolicy);
        ComposeNodeSetter.set(locals, composer, ComposeNodeFactories.setLocals);
        return ComposeNodeFactories.setCompositeKeyHash;
    }

    public static NodeUpdater updateColumnNode(p21 composer, Object measurePolicy, p21 sameComposer, Object locals) {
        return updateBoxNode(composer, measurePolicy, sameComposer, locals);
    }
}
