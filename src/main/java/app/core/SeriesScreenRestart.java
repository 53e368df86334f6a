package app.core;

import kotlin.jvm.functions.Function2;

/** SeriesScreen's restart (kind 1): composes it again with the same arguments and the resolved view model. */
public final class SeriesScreenRestart implements Function2<Object, Object, Object>, px2 {
    private final boolean active;
    private final ex2 onSeriesClick;
    private final Callback[] callbacks;
    private final SearchViewModel viewModel;
    private final int changed;
    public final int kind;

    public SeriesScreenRestart(boolean active, ex2 onSeriesClick, Callback onHomeClick, Callback onLiveClick, Callback onMoviesClick, Callback onSearchClick,
            Callback onFavoritesClick, Callback onRecentClick, Callback onSettingsClick, Callback onProfileClick, Callback onBackClick,
            SearchViewModel viewModel, int changed, int kind) {
        this.active = active;
        this.onSeriesClick = onSeriesClick;
        this.callbacks = new Callback[] {onHomeClick, onLiveClick, onMoviesClick, onSearchClick, onFavoritesClick, onRecentClick,
                onSettingsClick, onProfileClick, onBackClick};
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        Callback[] c = callbacks;
        SeriesUtilKt.SeriesScreen(active, onSeriesClick, c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], viewModel,
                p21.of(composer), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
