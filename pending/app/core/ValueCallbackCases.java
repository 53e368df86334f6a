package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kinds of ValueCallback that no caller builds (PinInputHandler builds kinds 2 and 3 only), moved
// here word for word from ValueCallback.java (the constructor that nothing calls, (function1,
// stateHolder, kind), stands there again and, under this class's name, here). They read names
// the first commit declares nowhere (ReadableState, StringExt, Source.key), so this file stays out
// of the build (pending/).
final class ValueCallbackCases {
    public final int kind;
    public final Function1 callback;
    public final StateHolder source;

    public ValueCallbackCases(Function1 function1, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.source = stateHolder;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ReadableState readableState = this.source;
                if (!StringExt.isBlank((String) readableState.getValue())) {
                    this.callback.invoke((String) readableState.getValue());
                }
                return Unit.INSTANCE;
            case 1:
                ReadableState lengthState = this.source;
                // Fires only for a value of exactly 4 characters. A null value throws here.
                if (((String) lengthState.getValue()).length() == 4) {
                    this.callback.invoke((String) lengthState.getValue());
                }
                return Unit.INSTANCE;
            default:
                // This branch requires a non-null Source; checkNotNull throws otherwise.
                Source source = (Source) this.source.getValue();
                Intrinsics.checkNotNull(source);
                this.callback.invoke(source.key);
                return Unit.INSTANCE;
        }
    }
}
