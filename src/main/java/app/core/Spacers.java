package app.core;

/** Spacer(modifier). */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(p21 composer, androidx.compose.ui.Modifier modifier) {
        SpacerComposable.Spacer(composer, modifier);
    }
}
