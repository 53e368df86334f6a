package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes a part of the series screen with the same arguments: kind 1 ErrorContent, kind 0
 * LoadingContent.
 */
public final class ErrorRestartLambda implements Function2<Object, Object, Object>, px2 {
    public final String message;
    public final Callback onBack;
    public final int changed;
    public final int kind;

    public ErrorRestartLambda(String message, Callback onBack, int changed, int kind) {
        this.message = message;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = CloseableHelper.updateChangedFlags(this.changed | 1);
        if (this.kind == 1) {
            SeriesScreenKt.ErrorContent(this.message, this.onBack, p21.of(composer), flags);
        } else {
            SeriesScreenKt.LoadingContent(flags, p21.of(composer));
        }
        return kotlin.Unit.INSTANCE;
    }
}
