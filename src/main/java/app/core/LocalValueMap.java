package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class LocalValueMap extends dp5 {
    protected LocalValueMap(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
