package app.core;

/** Composable parts of dialogs made once: icon is the exit dialog's icon (placeholder art). */
public final class DialogSingletons {
    private static VectorIcon exitIcon;

    public static final ComposableLambda2 icon = new ComposableLambda2(false, -1851093129,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                p21 c = (p21) composer;
                if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    if (exitIcon == null) {
                        exitIcon = PlaceholderIcons.disc("Filled.ExitToApp");
                    }
                    Icons.icon(exitIcon, null, null, Color2.UNSPECIFIED, c, 0, 0);
                }
                return kotlin.Unit.INSTANCE;
            });

    private DialogSingletons() {
    }
}
