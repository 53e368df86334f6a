package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class LocalValues extends PersistentCompositionLocalMap {
    protected LocalValues(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
