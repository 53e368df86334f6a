/*
 * Backs a Compose MutableInteractionSource with one shared flow. Interactions pushed through emit,
 * tryEmit or offerEvent reach every current collector of getInteractions.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import app.core.ei1;
import app.core.zl8;

public final class EventChannel implements MutableInteractionSource {
    /**
     * There is no replay, so late subscribers miss earlier interactions. Up to 16 events can wait
     * for slow collectors; beyond that the oldest is dropped, so emitting never waits on
     * collectors.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public final Object emitEvent(Interaction event, Continuation continuation) {
        Object emit = this.events.emit(event, continuation);
        // Passes the suspension marker through when emit suspended, and otherwise returns zl8.a.
        return emit == ei1.COROUTINE_SUSPENDED ? emit : zl8.a;
    }

    public final void offerEvent(Interaction event) {
        this.events.tryEmit(event);
    }

    // The interaction source that the Compose modifiers read: events is its flow.
    @Override
    public Flow<Interaction> getInteractions() {
        return this.events;
    }

    @Override
    public Object emit(Interaction interaction, Continuation continuation) {
        return emitEvent(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return this.events.tryEmit(interaction);
    }
}
