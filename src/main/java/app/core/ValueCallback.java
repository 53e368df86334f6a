/*
 * Callback that hands a pending string from a StateHolder to a function once and then clears the
 * holder.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueCallback implements Callback {
    public final int kind;
    public final Function1 callback;
    public final StateHolder source;

    /**
     * The two constructors differ only in parameter order; both store the same fields.
     */
    public ValueCallback(StateHolder stateHolder, Function1 function1, int kind) {
        this.kind = kind;
        this.source = stateHolder;
        this.callback = function1;
    }

    public ValueCallback(Function1 function1, StateHolder stateHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.source = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                String str = (String) this.source.getValue();
                // A null value is skipped, and the holder is reset to null either way. For
                // example, if the holder contains "abc", the first invoke passes "abc" and a
                // second invoke passes nothing.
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
            // Only kinds 2 and 3 are handled, and identically; any other kind throws
            // IllegalStateException on invoke.
            default:
                throw new IllegalStateException();
        }
    }
}
