package app.core;

/**
 * The palette wrapper's composable singletons (Kotlin's ComposableSingletons of ColorPalettes):
 * content is the empty default slot, the same body as ComposeDefaults.NONE, as a ComposableLambda2.
 */
public final class PaletteLambdas {
    public static final ComposableLambda2 content = new ComposableLambda2(false, 0, new ComposeDefaults.Nothing());

    private PaletteLambdas() {
    }
}
