package app.core;

import com.cyritix.player.R;

/** The exit dialog's texts: kind 2 the title, kind 3 the question. */
public final class LicenseDialogBody2 implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    public final ActionHandler colors;
    public final int kind;

    public LicenseDialogBody2(ActionHandler colors, int kind) {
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
        if (kind == 2) {
            TextViews.text(UiHelpers.stringResource(R.string.exit_app_title, c), null, colors.textPrimary, TextUnits.sp(20), null,
                    FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131026);
        } else {
            TextViews.text(UiHelpers.stringResource(R.string.confirm_exit, c), null, colors.textSecondary, TextUnits.sp(14), null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131058);
        }
        return kotlin.Unit.INSTANCE;
    }
}
