package app.core;

/** The content colour composition local (material3 LocalContentColor). */
public final class ContentColors {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> LOCAL =
            androidx.compose.material3.ContentColorKt.getLocalContentColor();

    private ContentColors() {
    }

    /** The current content colour as a packed long. */
    public static long current(p21 composer) {
        return (Long) KotlinCalls.callOn(composer.consume(LOCAL), "unbox-impl");
    }
}
