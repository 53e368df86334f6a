package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LicenseScreenKt's banners: kind 0 SectionHeader (error), 1 InfoMessage. */
public final class MessageRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final String message;
    private final int changed;
    private final int kind;

    public MessageRestart(String message, int changed, int kind) {
        this.message = message;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        if (kind == 0) {
            LicenseScreenKt.SectionHeader(message, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            LicenseScreenKt.InfoMessage(message, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
