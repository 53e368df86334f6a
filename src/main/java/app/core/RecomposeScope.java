package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class RecomposeScope extends LocalValuesMap {
    protected RecomposeScope(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
