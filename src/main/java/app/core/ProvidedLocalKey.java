package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * A composition local under a project name: the composer's consume reads the real local it holds.
 */
public final class ProvidedLocalKey implements p21.Real {
    public final ProvidableCompositionLocal<Object> local;

    public ProvidedLocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    @Override
    public Object real() {
        return this.local;
    }
}
