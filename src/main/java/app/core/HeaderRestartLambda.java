package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Recomposes a part of the series screen with the same arguments: kind 2 SeriesContent (the
 * header), kind 3 NoSeriesFoundContent.
 */
public final class HeaderRestartLambda implements Function2<Object, Object, Object>, px2 {
    public final String label;
    public final Callback onBack;
    public final FocusRequester focusRequester;
    public final int changed;
    public final int kind;

    public HeaderRestartLambda(String label, Callback onBack, FocusRequester focusRequester, int changed, int kind) {
        this.label = label;
        this.onBack = onBack;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = CloseableHelper.updateChangedFlags(this.changed | 1);
        if (this.kind == 2) {
            SeriesScreenKt.SeriesContent(this.label, this.onBack, this.focusRequester, p21.of(composer), flags);
        } else {
            SeriesScreenKt.NoSeriesFoundContent(this.label, this.onBack, this.focusRequester, p21.of(composer), flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
