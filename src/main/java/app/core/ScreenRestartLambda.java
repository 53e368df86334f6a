package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the series screen with the same arguments (kind 14: SeriesScreen with its resolved
 * view model).
 */
public final class ScreenRestartLambda implements Function2<Object, Object, Object>, px2 {
    public final int changed;
    public final int kind;
    public final Callback onNavigateBack;
    public final Function1 onSeriesClick;
    public final Object viewModel;

    public ScreenRestartLambda(int changed, int kind, Callback onNavigateBack, Function1 onSeriesClick, Object viewModel) {
        this.changed = changed;
        this.kind = kind;
        this.onNavigateBack = onNavigateBack;
        this.onSeriesClick = onSeriesClick;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        SeriesScreenKt.SeriesScreen(this.onNavigateBack, this.onSeriesClick, (SeriesCastQuery) this.viewModel, p21.of(composer),
                CloseableHelper.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
