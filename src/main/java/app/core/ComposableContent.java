package app.core;

import kotlin.jvm.functions.Function2;

/** Composable contents shared as constants: DEFAULT is the label of the back button ("Back"). */
public final class ComposableContent implements Function2<Object, Object, Object>, px2 {
    public static final ComposableContent DEFAULT = new ComposableContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        p21 c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            AppComposablesKt.BackLabel(c.composer, 0);
            c.refresh();
        }
        return kotlin.Unit.INSTANCE;
    }
}
