package app.core;

import kotlin.jvm.functions.Function2;

/** Recomposes a series card with the same arguments (kind 8: SeriesItemCard). */
public final class CardRestartLambda implements Function2<Object, Object, Object>, px2 {
    public final SeriesInfo2 series;
    public final Callback onClick;
    public final FocusRequester focusRequester;
    public final Callback onFocused;
    public final int changed;
    public final int kind;

    public CardRestartLambda(SeriesInfo2 series, Callback onClick, FocusRequester focusRequester, Callback onFocused, int changed, int kind) {
        this.series = series;
        this.onClick = onClick;
        this.focusRequester = focusRequester;
        this.onFocused = onFocused;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SeriesScreenKt.SeriesItemCard(this.series, this.onClick, this.focusRequester, this.onFocused, p21.of(composer),
                CloseableHelper.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
