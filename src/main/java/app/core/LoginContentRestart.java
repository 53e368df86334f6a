package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt.LicenseLoginContent: runs it again with the captured arguments. */
public final class LoginContentRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String username;
    private final String password;
    private final UnaryFunction onUsernameChange;
    private final UnaryFunction onPasswordChange;
    private final Callback onSubmit;
    private final Callback onBack;
    private final boolean loading;
    private final String error;
    private final ActionHandler colors;
    private final boolean compact;
    private final int changed;

    public LoginContentRestart(String username, String password, UnaryFunction onUsernameChange, UnaryFunction onPasswordChange, Callback onSubmit, Callback onBack, boolean loading, String error, ActionHandler colors, boolean compact, int changed) {
        this.username = username;
        this.password = password;
        this.onUsernameChange = onUsernameChange;
        this.onPasswordChange = onPasswordChange;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.loading = loading;
        this.error = error;
        this.colors = colors;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        LicenseScreenKt.LicenseLoginContent(username, password, onUsernameChange, onPasswordChange, onSubmit, onBack, loading, error, colors, compact, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
