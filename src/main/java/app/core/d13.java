package app.core;

/**
 * Compose ui's GraphicsLayerScopeKt under its obfuscated name: a is DefaultShadowColor (black),
 * the shadow's ambient and spot colour when the caller gives none.
 */
public final class d13 {
    public static final long a = androidx.compose.ui.graphics.GraphicsLayerScopeKt.getDefaultShadowColor();

    private d13() {
    }
}
