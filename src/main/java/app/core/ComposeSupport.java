package app.core;

/**
 * Compose modifier and theme helpers under this name, handing on to ModifierSupport: materialize
 * is materializeModifier, clip is Modifier.clip(shape), typography the theme's typography.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ModifierSupport.clip(modifier, shape);
    }

    public static Typography typography(p21 composer) {
        return ModifierSupport.typography(composer);
    }
}
