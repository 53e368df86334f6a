/*
 * Adapts an upstream Flow by choosing how to wrap the downstream collector from variant, which is
 * fixed at construction. Variants 3 and 29 forward values unchanged, 28 wraps in
 * ProfileStateMapping, and every other value wraps in a MappedCollector with mode 23 (variant 0)
 * or 14.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class MappedFlow<T> implements Flow<T> {
    public final int variant;
    public final Flow upstream;

    public MappedFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    @Override // app.core.Flow2
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Every branch delegates to a single upstream.collect call. Only the choice of collector
        // and the handling of its return value differ.
        switch (this.variant) {
            case 0: {
                MappedCollector mappingCollector = new MappedCollector(flowCollector, 23);
                Object objCollect = this.upstream.collect(mappingCollector, continuation);
                // COROUTINE_SUSPENDED is passed back so the caller suspends. Any other result
                // means collection finished and is reported as Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 3:
            case 29:
                // SearchViewModel2's sources (3) and ProfileViewModel's active profile (29): each
                // value handed on as it is.
                return this.upstream.collect(flowCollector, continuation);
            case 28:
                // ProfileViewModel's profile state: the chosen profile of each list state.
                return this.upstream.collect(new ProfileStateMapping(flowCollector), continuation);
            default: {
                FlowCollector flowCollector2 = new MappedCollector(flowCollector, 14);
                Object objCollect2 = this.upstream.collect(flowCollector2, continuation);
                return objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect2;
            }
        }
    }
}
