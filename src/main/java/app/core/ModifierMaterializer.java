package app.core;

/** materializeModifier for a node's modifier (see ModifierSupport.materialize). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }

    public static ComposeModifier N1(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }
}
