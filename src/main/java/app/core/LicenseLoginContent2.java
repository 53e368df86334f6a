package app.core;

/** The login fields' labels and placeholders: 4 email label, 5 email placeholder, 6 password label, 7 password placeholder. */
public final class LicenseLoginContent2 implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final ActionHandler colors;
    public final int kind;

    public LicenseLoginContent2(ActionHandler colors, int kind) {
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
        String text;
        long color;
        switch (kind) {
            case 4:
                text = "Email";
                color = colors.textSecondary;
                break;
            case 5:
                text = "name@example.com";
                color = colors.textMuted;
                break;
            case 6:
                text = "Password";
                color = colors.textSecondary;
                break;
            default:
                text = "\u2022\u2022\u2022\u2022\u2022\u2022";
                color = colors.textMuted;
                break;
        }
        TextViews.text(text, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
