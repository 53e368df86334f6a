package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface LayoutModifier2 extends Flow {

    /**
     * The only member added here; implementations return a Flow for each call.
     */
    Flow modify(CoroutineContext executionContext, int i, BufferOverflow modifierParams);
}
