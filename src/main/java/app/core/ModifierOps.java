package app.core;

/**
 * Compose's modifier helpers under this name: materialize (the composed modifiers of a node) and
 * clip; both hand on to ModifierSupport.
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ModifierSupport.clip(modifier, shape);
    }
}
