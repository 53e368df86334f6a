package app.core;

/** Modifier helpers under this name: materialize (materializeModifier) and clip (see ModifierSupport). */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return ModifierSupport.materialize(composer, modifier);
    }

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ModifierSupport.clip(modifier, shape);
    }
}
