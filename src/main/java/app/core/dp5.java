package app.core;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Compose's composition-local map (PersistentCompositionLocalMap, as the composer's
 * currentCompositionLocalMap gives it) under this name. It holds the real map, which the node's
 * local-map setter receives (p21.real). The names LocalValueMap, PersistentCompositionLocalMap
 * (app.core), LocalValues, LocalMap, LocalValuesMap, RecomposeScope, CompositionLocals,
 * ComposeLayoutNode and LocalsMap extend this class in one line; the instance is a LocalsMap.
 */
public class dp5 implements p21.Real {
    public final CompositionLocalMap map;

    protected dp5(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public final Object real() {
        return map;
    }

    @SuppressWarnings("unchecked")
    public final Object get(Object local) {
        return map.get((CompositionLocal<Object>) p21.real(local));
    }
}
