package app.core;

import com.cyritix.player.R;

/** The activation code field's slots: kind 0 its label, kind 1 its placeholder (a code's shape). */
public final class CodeFieldSlot implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final ActionHandler colors;
    public final int kind;

    public CodeFieldSlot(ActionHandler colors, int kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = p21.of(composer);
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else if (kind == 0) {
            TextViews.text(UiHelpers.stringResource(R.string.license_enter_code, c), null, colors.textSecondary, 0L, null, null, null,
                    0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        } else {
            TextViews.text("XXXX-XXXX-XXXX", null, colors.textMuted, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, c,
                    0, 0, 131066);
        }
        return kotlin.Unit.INSTANCE;
    }
}
