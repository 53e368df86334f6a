package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class LocalValuesMap extends LocalMap {
    protected LocalValuesMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
