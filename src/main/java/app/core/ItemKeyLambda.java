package app.core;

import kotlin.jvm.functions.Function1;

/** The key of a lazy list row from its item, by kind: 5 a search result channel's id. */
public final class ItemKeyLambda implements ex2 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 5:
                return ((Channel) item).id;
            default:
                throw new IllegalStateException("ItemKeyLambda kind " + this.kind);
        }
    }
}
