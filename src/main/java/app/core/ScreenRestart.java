package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

/** Restart block of PlayerContentKt.SeriesDetailScreen (kind 1): composes the screen again with the same arguments. */
public final class ScreenRestart implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final Callback onNavigateBack;
    private final Function1 onPlayEpisode;
    private final Callback onEpisodesClick;
    private final Function1 onRelatedSeriesClick;
    private final Function1 onSelect;
    private final Callback onPrimaryAction;
    private final Callback onSecondaryAction;
    private final SeriesDetailViewModel viewModel;
    private final int changed;
    private final int kind;

    public ScreenRestart(Callback onNavigateBack, Function1 onPlayEpisode, Callback onEpisodesClick, Function1 onRelatedSeriesClick,
            Function1 onSelect, Callback onPrimaryAction, Callback onSecondaryAction, SeriesDetailViewModel viewModel, int changed, int kind) {
        this.onNavigateBack = onNavigateBack;
        this.onPlayEpisode = onPlayEpisode;
        this.onEpisodesClick = onEpisodesClick;
        this.onRelatedSeriesClick = onRelatedSeriesClick;
        this.onSelect = onSelect;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlayerContentKt.SeriesDetailScreen(onNavigateBack, onPlayEpisode, onEpisodesClick, onRelatedSeriesClick, onSelect, onPrimaryAction,
                onSecondaryAction, viewModel, p21.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
