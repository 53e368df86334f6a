package app.core;

import kotlin.jvm.functions.Function1;

/** The search field's value-change handler (kind 19): the typed text becomes the query. */
public final class ClearQueryAction implements ex2 {
    public final StateHolder query;
    public final int kind;

    public ClearQueryAction(StateHolder query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        switch (this.kind) {
            case 19:
                this.query.setValue((String) text);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClearQueryAction kind " + this.kind);
        }
    }
}
