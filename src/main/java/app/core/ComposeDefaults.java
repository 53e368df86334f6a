package app.core;

/**
 * Empty composable lambdas (Kotlin's ComposableSingletons entries with no body): NONE (composer,
 * changed) for the palette wrapper's default slot (ColorPalettes), content (scope, entry, composer,
 * changed) for a new composable destination (ComposeNavigator.createDestination). Both draw nothing.
 */
public final class ComposeDefaults {
    public static final k01 NONE = new k01(false, 0, new Nothing());
    public static final k01 content = new k01(false, 0, new NothingFor4());

    private ComposeDefaults() {
    }

    /** (composer, changed): draws nothing. */
    public static final class Nothing implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }

    /** (animated scope, back-stack entry, composer, changed): draws nothing. */
    public static final class NothingFor4 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object entry, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
