package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list row from its index (LazyListScope.items(list, key)): keyOf of the list's
 * item at that index. kind names the caller (12 the search results).
 */
public final class IndexedKeyLambda implements ex2 {
    public final int kind;
    public final Function1 keyOf;
    public final List items;

    public IndexedKeyLambda(int kind, Function1 keyOf, List items) {
        this.kind = kind;
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.keyOf.invoke(this.items.get(((Number) index).intValue()));
    }
}
