/*
 * Flow that wraps each downstream collector in an adapter chosen by mode and hands that adapter to
 * the source flow, so the source's values reach the caller only through it. mode is fixed at
 * construction, and each collect call builds a fresh wrapper around the collector it receives.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

public final class FlowMapper implements Flow {

    /**
     * Fixed per instance; 2 is the only value that selects PrefValueTransform.
     */
    public final int mode;

    /**
     * Upstream flow; each call to collect collects it once, with the wrapper as its collector.
     */
    public final Flow source;

    public FlowMapper(Flow source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    // Collecting the source never returns normally, so the call always ends suspended.
    @Override // app.core.Flow2
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // mode chooses the wrapper placed around collector. Mode 3 and any value outside 0 to 3
        // use ValueMapper too, with different arguments.
        switch (this.mode) {
            case 0:
                // The numeric second argument is the only thing that differs between the
                // ValueMapper branches; the wrapped collector is always the caller's.
                ValueMapper valueMapper = new ValueMapper(collector, 8);
                this.source.collect(valueMapper, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
            case 1:
                ValueMapper valueMapper2 = new ValueMapper(collector, 17);
                this.source.collect(valueMapper2, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
            case 2:
                // Mode 2 uses PrefValueTransform instead, again with the caller's collector as its
                // target.
                PrefValueTransform prefValueTransform = new PrefValueTransform(collector, 29);
                this.source.collect(prefValueTransform, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
            case 3:
                ValueMapper relay = new ValueMapper(collector, 11);
                this.source.collect(relay, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
            default:
                ValueMapper relay2 = new ValueMapper(collector, 13);
                this.source.collect(relay2, continuation);
                return CoroutineState.COROUTINE_SUSPENDED;
        }
    }
}
