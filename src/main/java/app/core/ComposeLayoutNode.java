package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class ComposeLayoutNode extends CompositionLocals {
    protected ComposeLayoutNode(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
