package app.core;

import kotlin.jvm.functions.Function2;

/** The series screen's shared composable content: the back button's icon (placeholder art, a triangle). */
public final class SeriesScreenSingletons {
    private static VectorIcon backIcon;

    public static final ComposableLambda2 backIconContent = new ComposableLambda2(false, 1120937510, new BackIcon());

    private SeriesScreenSingletons() {
    }

    private static final class BackIcon implements Function2<Object, Object, Object>, px2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            p21 c = p21.of(composer);
            if (c.S(((Number) changed).intValue() & 1, (((Number) changed).intValue() & 3) != 2)) {
                if (backIcon == null) {
                    backIcon = PlaceholderIcons.triangle("AutoMirrored.Filled.ArrowBack");
                }
                IconComposable.icon(backIcon, "Back", null, ContentColors.current(c), c, 48, 4);
            } else {
                c.V();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
