package app.core;

/** The icon of SettingsUi.showConfirmDialog, in the dialog's icon tint. */
public final class DialogIconContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final VectorIcon icon;
    public final long iconTint;

    public DialogIconContent(VectorIcon icon, long iconTint) {
        this.icon = icon;
        this.iconTint = iconTint;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        Icons.icon(icon, null, null, iconTint, c, 48, 4);
        return kotlin.Unit.INSTANCE;
    }
}
