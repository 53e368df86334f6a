package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class LocalMap extends LocalValues {
    protected LocalMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
