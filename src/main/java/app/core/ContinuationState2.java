/*
 * Holds the suspended state of loader.loadPluginSource; resuming stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters that method with this continuation.
 */
package app.core;

public final class ContinuationState2 extends Continuation2 {
    public IptvSourceLoader collector;
    public ProfileEntry flow;
    public int label;
    public Object result;
    public final IptvSourceLoader loader;

    public ContinuationState2(IptvSourceLoader repository, Continuation2 continuation) {
        super(continuation);
        this.loader = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadPluginSource(null, null, this);
    }
}
