package app.core;

/**
 * Compose's Updater under this name (see ComposeNodeSetter). Others add their members here.
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void set(Object value, p21 composer, Object setter) {
        ComposeNodeSetter.set(value, composer, setter);
    }

    public static void update(Object value, p21 composer, Object setter) {
        ComposeNodeSetter.update(value, composer, setter);
    }

    /** Redraws a drawing node (Compose's invalidateDraw). */
    public static void invalidate(androidx.compose.ui.node.DrawModifierNode node) {
        androidx.compose.ui.node.DrawModifierNodeKt.invalidateDraw(node);
    }
}
