package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueCallback implements Callback {
    public final int kind;
    public final Function1 callback;
    public final StateHolder source;

    public ValueCallback(StateHolder stateHolder, Function1 function1, int kind) {
        this.kind = kind;
        this.source = stateHolder;
        this.callback = function1;
    }

    /**
     * This constructor differs from the one above only in parameter order; both set the same three
     * fields.
     */
    public ValueCallback(Function1 function1, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.source = stateHolder;
    }

    /**
     * The kind chosen at construction picks one of the branches below.
     */
    @Override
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
            // Kinds 2 and 3 consume the value: they deliver it, then reset the state to null, so a
            // second invoke delivers nothing until a new value is set.
            case 2:
                String str = (String) this.source.getValue();
                if (str != null) {
                    this.callback.invoke(str);
                }
                this.source.setValue(null);
                return Unit.INSTANCE;
            case 3:
                String text = (String) this.source.getValue();
                if (text != null) {
                    this.callback.invoke(text);
                }
                this.source.setValue(null);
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
