package app.core;

import kotlin.coroutines.Continuation;
import app.core.ei1;
import app.core.r70;
import app.core.zl8;

public final class EventChannel {
    public final EventChannel2 events = CoreUtils.channel(16, 1, r70.DROP_OLDEST);

    public final Object emitEvent(Event event, Continuation continuation) {
        Object emit = this.events.emit(event, continuation);
        return emit == ei1.COROUTINE_SUSPENDED ? emit : zl8.a;
    }

    public final void offerEvent(Event event) {
        this.events.offer(event);
    }
}
