package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list or grid row built from a list (LazyListScope.items(list) with no
 * contentType): index -> null. The first commit's kinds 4, 6 and 9 are all this default.
 */
public final class ItemFunction implements Function1<Object, Object>, ex2 {
    public final int kind;
    public final List items;

    public ItemFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
