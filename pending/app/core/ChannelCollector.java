package app.core;

import kotlin.coroutines.Continuation;

public final class ChannelCollector implements zp2 {
    public final t57 channel;

    public ChannelCollector(t46 channel) {
        this.channel = channel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.channel.send(value, continuation);
        // A suspended send is handed back unchanged so the caller suspends too. Any other send
        // result is replaced by zl8.a.
        if (result == ei1.COROUTINE_SUSPENDED) {
            return result;
        }
        return zl8.a;
    }
}
