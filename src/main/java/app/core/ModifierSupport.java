package app.core;

/**
 * Compose modifier helpers under this name: materialize is materializeModifier (see cj8.N1),
 * clip is Modifier.clip(shape). Grab-bag: others add their members here.
 */
public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static ComposeModifier materialize(p21 composer, androidx.compose.ui.Modifier modifier) {
        return cj8.N1(composer, modifier);
    }

    public static ComposeModifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ComposeModifier.of(androidx.compose.ui.draw.ClipKt.clip(ComposeModifier.unwrap(modifier), (androidx.compose.ui.graphics.Shape) p21.real(shape)));
    }

    /** The theme's Material typography (LocalTypography), as the Java composables read it. */
    public static Typography typography(p21 composer) {
        return (Typography) composer.consume(TypographyTokens.LOCAL);
    }
}
