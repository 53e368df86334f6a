/*
 * Wraps a channel buffer together with a coroutine scope so one object can act as both. Context
 * lookups go to the scope, while closing, sending and the non-suspending send attempt go straight
 * to the buffer. The scope is null-checked at construction; the buffer is not.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelSendScope implements CoroutineScope, SendPort {
    public final ChannelBuffer channel;
    public final CoroutineScope scope;

    public ChannelSendScope(CoroutineScope scope, ChannelBuffer channelBuffer) {
        Checks.checkParameter(scope, "scope");
        this.channel = channelBuffer;
        this.scope = scope;
    }

    @Override
    public final boolean close(Throwable cause) {
        // Always passes false as the second closeWith argument and returns closeWith's result
        // unchanged.
        return this.channel.closeWith(cause, false);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    @Override
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final Object send(Object obj, Continuation continuation) {
        // The continuation is handed through unchanged, so the buffer handles any suspension and
        // resumption.
        return this.channel.send(obj, continuation);
    }

    @Override
    public final Object trySend_JP2dKIU(Object obj) {
        return this.channel.trySend_JP2dKIU(obj);
    }
}
