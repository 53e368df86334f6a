package app.core;

/**
 * The dismiss button of SettingsUi.showConfirmDialog: an unselected settings row with the default
 * modifier and accent (defaults bits 4 and 0x10).
 */
public final class DismissButtonContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final String dismissText;
    public final Callback onDismiss;
    public final ActionHandler colors;
    public final boolean isTablet;

    public DismissButtonContent(String dismissText, Callback onDismiss, ActionHandler colors, boolean isTablet) {
        this.dismissText = dismissText;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.isTablet = isTablet;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        SettingsUi.buildSettingsRow(dismissText, onDismiss, null, false, null, colors, isTablet, c, 0, 0x14);
        return kotlin.Unit.INSTANCE;
    }
}
