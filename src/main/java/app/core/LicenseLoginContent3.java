package app.core;

/**
 * The login fields' leading icons (kind 0 email, 1 password; placeholder art), in the accent
 * colour once the field holds text.
 */
public final class LicenseLoginContent3 implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private static VectorIcon emailIcon;
    private static VectorIcon passwordIcon;

    public final String text;
    public final ActionHandler colors;
    public final int kind;

    public LicenseLoginContent3(String text, ActionHandler colors, int kind) {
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
        if (emailIcon == null) {
            emailIcon = PlaceholderIcons.square("Filled.Email");
            passwordIcon = PlaceholderIcons.diamond("Filled.Lock");
        }
        long tint = text != null && !text.isEmpty() ? LicenseScreenKt.LoginColor : colors.textSecondary;
        Icons.icon(kind == 0 ? emailIcon : passwordIcon, null, androidx.compose.foundation.layout.c.k(EmptyModifier.INSTANCE, 20), tint, c, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
