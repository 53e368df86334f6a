package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class PersistentCompositionLocalMap extends LocalValueMap {
    protected PersistentCompositionLocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
