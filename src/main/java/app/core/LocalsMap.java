package app.core;

/**
 * Compose's composition-local map under this name, and the one instance that the composer names
 * give for it: see dp5.
 */
public final class LocalsMap extends ComposeLayoutNode {
    LocalsMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
