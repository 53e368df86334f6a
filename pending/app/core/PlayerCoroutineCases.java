package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

// Variant 2 of PlayerCoroutine, which no caller builds, moved here word for word from
// PlayerCoroutine.java (its create and invokeSuspend cases). It forwards a ValueSource to a sink
// through SinkForwarder and ProbeLauncher (kind 17), which the first commit declares nowhere
// (ValueSink is the confirm/cancel listener there), so this file stays out of the build (pending/).
final class PlayerCoroutineCases {
    public Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    PlayerCoroutineCases(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final Continuation create(Object receiver, Continuation continuation) {
        switch (2) {
            case 2:
                PlayerCoroutine playerCoroutine = new PlayerCoroutine((ValueSource) this.first, (ValueSink) this.second, (ScreenState) this.third, continuation, 2);
                // The receiver becomes target, and invokeSuspend uses it as the scope for both
                // launches.
                playerCoroutine.target = receiver;
                return playerCoroutine;
        }
        return null;
    }

    public final Object invokeSuspend(Object obj) {
        switch (2) {
            case 2:
                cj8.U1(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.target;
                ValueSource valueSource = (ValueSource) this.first;
                // The same source feeds both launches: one forwards to the sink, the other to the
                // screen state.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new SinkForwarder(valueSource, (ValueSink) this.second, null, 0), 1);
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new ProbeLauncher(valueSource, (ScreenState) this.third, null, 17), 1);
                return zl8.a;
        }
        return zl8.a;
    }
}
