package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes the series grid with the same arguments (kind 1: SeriesList). */
public final class GridRestartLambda implements Function2<Object, Object, Object>, px2 {
    public final List items;
    public final Function1 onSeriesClick;
    public final LoggerHolderType gridState;
    public final FocusRequester focusRequester;
    public final Callback onNavigateBack;
    public final int changed;
    public final int kind;

    public GridRestartLambda(List items, Function1 onSeriesClick, LoggerHolderType gridState, FocusRequester focusRequester, Callback onNavigateBack,
            int changed, int kind) {
        this.items = items;
        this.onSeriesClick = onSeriesClick;
        this.gridState = gridState;
        this.focusRequester = focusRequester;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SeriesScreenKt.SeriesList(this.items, this.onSeriesClick, this.gridState, this.focusRequester, this.onNavigateBack, p21.of(composer),
                CloseableHelper.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
