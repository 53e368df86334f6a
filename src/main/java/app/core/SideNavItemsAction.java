package app.core;

/**
 * Content of the drawer's close button (kind 14): the close icon in the palette's muted colour.
 */
public final class SideNavItemsAction implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final ActionHandler colors;
    public final int kind;

    public SideNavItemsAction(ActionHandler colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        p21 composer = p21.of(composerArg);
        if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
            composer.V();
        } else {
            wc3.a(PlayerDialogs.closeIcon(), "Close", null, colors.k, composer, 48, 4);
        }
        return kotlin.Unit.INSTANCE;
    }
}
