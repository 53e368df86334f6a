package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The stateless one-argument lambdas, one per kind. Kinds 8, 18 and 19 are the item-focused
 * callbacks the views hand to their adapters where nothing happens on focus (MovieDetailView
 * writes the same callback as `onItemFocused = { }`).
 */
public final class LabelProvider implements Function1<Object, Unit> {
    public final int kind;

    public LabelProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 8:
            case 18:
            case 19:
            default:
                return Unit.INSTANCE;
        }
    }
}
