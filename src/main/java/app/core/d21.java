package app.core;

/** ComposeUiNode.Companion under its obfuscated name (c); the node factory and setters are in c21. */
public final class d21 {
    public static final Object c = androidx.compose.ui.node.ComposeUiNode.Companion;

    private d21() {
    }
}
