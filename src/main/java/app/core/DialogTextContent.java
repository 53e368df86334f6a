package app.core;

/** The texts of SettingsUi.showConfirmDialog: kind 4 the title, kind 5 the message. */
public final class DialogTextContent implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final String text;
    public final ActionHandler colors;
    public final int kind;

    public DialogTextContent(String text, ActionHandler colors, int kind) {
        this.text = text;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 4) {
            TextComposable.text(text, null, colors.textPrimary, TextUnits.sp(20), null, FontWeights.BOLD, null, 0L, null, 0L, 0,
                    false, 0, 0, null, c, 0, 0, 131026);
        } else {
            TextComposable.text(text, null, colors.textSecondary, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, c, 0, 0, 131058);
        }
        return kotlin.Unit.INSTANCE;
    }
}
