/*
 * Adapts a producer scope's send channel into a flow collector: each emitted value is sent into
 * the channel, and the collector suspends while send suspends.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelCollector implements FlowCollector {
    public final SendChannel channel;

    public ChannelCollector(ProducerScope channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.channel.send(value, continuation);
        // A suspended send hands the suspension marker up unchanged; otherwise zl8.a is returned
        // as the finished result.
        if (result == ei1.COROUTINE_SUSPENDED) {
            return result;
        }
        return zl8.a;
    }
}
