package app.core;

/**
 * Compose modifier helpers under this name: materialize is materializeModifier (see cj8.N1),
 * clip is Modifier.clip(shape), shadowLayer the graphics layer of Modifier.shadow(elevation, shape,
 * clip, ambientColor, spotColor) on its own. Grab-bag: others add their members here.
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

    public static ComposeModifier shadowLayer(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return KotlinCalls.modifier(androidx.compose.ui.draw.ShadowKt.class, "shadow-s4CzXII", androidx.compose.ui.Modifier.Companion, elevation,
                (androidx.compose.ui.graphics.Shape) p21.real(shape), clip, ambientColor, spotColor);
    }
}
