package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;
import java.util.concurrent.CancellationException;

public interface ReceivingChannel {
    void cancel(CancellationException cancellationException);

    /**
     * Unlike receive, pollValue takes no continuation.
     */
    Object pollValue();

    ChannelIterator iterator();

    // The receive clause for select (kotlinx ReceiveChannel.onReceive); the hidden name it had here,
    // HttpDataSourceFactory, stands for unrelated classes elsewhere.
    SelectClause1 getChannel();

    Object receive(Continuation continuation);

    Object sendValue(SuspendLambda suspendLambda);
}
