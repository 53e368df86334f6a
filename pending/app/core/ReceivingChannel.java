package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.concurrent.CancellationException;

public interface ReceivingChannel {
    void cancel(CancellationException cancellationException);

    /**
     * Unlike receive, pollValue takes no continuation.
     */
    Object pollValue();

    ChannelIterator iterator();

    HttpDataSourceFactory getChannel();

    Object receive(Continuation continuation);

    Object sendValue(SuspendLambda suspendLambda);
}
