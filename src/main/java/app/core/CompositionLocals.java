package app.core;

/**
 * Compose's composition-local map under this name: see dp5.
 */
public class CompositionLocals extends RecomposeScope {
    protected CompositionLocals(androidx.compose.runtime.CompositionLocalMap map) {
        super(map);
    }
}
