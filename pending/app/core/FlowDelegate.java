/*
 * Wraps an upstream flow so it can take part in flow fusion: modify hands this object, the
 * requested context, the capacity and the overflow policy to FlowFusion.fuse, while collect passes
 * the collector straight to upstream.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowDelegate implements ContractMarker, Flow, LayoutModifier2 {
    public final ContractMarker upstream;
    public final JobHandle transform;

    public FlowDelegate(StateFlowSource upstream, JobHandle transform) {
        super();
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Flow modify(CoroutineContext2 context, int capacity, BufferOverflow2 onBufferOverflow) {
        return FlowFusion.fuse(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation2 continuation) {
        // Collection is a direct delegation, so the upstream result or suspension marker is
        // returned unchanged.
        Object obj = this.upstream.collect(collector, continuation);
        return obj;
    }
}
