package app.core;

import kotlinx.coroutines.flow.Flow;

public interface LayoutModifier2 extends Flow {

    /**
     * The only member added here; implementations return a Flow for each call.
     */
    Flow modify(ExecutionContext executionContext, int i, ModifierParams modifierParams);
}
