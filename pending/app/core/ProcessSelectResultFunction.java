/*
 * Singleton function reference of arity 3 that post-processes a channel's select-receive result.
 * The closed marker is replaced by a ClosedToken carrying the channel's close cause, and every
 * result is wrapped in an UnwrapHelper.
 */
package app.core;

public final class ProcessSelectResultFunction extends FunctionBase implements SuspendFunction3 {

    public static final ProcessSelectResultFunction INSTANCE = new ProcessSelectResultFunction(3, ChannelBuffer.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(final Object owner, final Object unused, final Object value) {
        final ChannelBuffer channel = (ChannelBuffer)owner;
        // getClass on the owner throws NullPointerException early if it is null.
        channel.getClass();

        Object result = value;
        if (result == ChannelSegments.closed) {
            final Throwable closeCause = channel.closeCause();
            result = new ClosedToken(closeCause);
        }
        return new UnwrapHelper(result);
    }

    public ProcessSelectResultFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
