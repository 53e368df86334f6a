package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The search screen's restart block (PlayerHelpers.PlayerSettingsScreen): runs the screen again with
 * the same arguments and the composer of the recomposition.
 */
public final class RestartLambda implements Function2<Object, Object, Object>, px2 {
    public final SearchViewModel2 viewModel;
    public final Callback focusDir;
    public final Callback onMicClick;
    public final RouteAction onNavigateVoice;
    public final RouteAction onNavigateCast;
    public final RouteAction onNavigateAbout;
    public final Callback onToggleOrientation;
    public final Callback onSpeedChange;
    public final tv4 modifier;
    public final int changed;

    public RestartLambda(SearchViewModel2 viewModel, Callback focusDir, Callback onMicClick, RouteAction onNavigateVoice,
            RouteAction onNavigateCast, RouteAction onNavigateAbout, Callback onToggleOrientation, Callback onSpeedChange,
            tv4 modifier, int changed) {
        this.viewModel = viewModel;
        this.focusDir = focusDir;
        this.onMicClick = onMicClick;
        this.onNavigateVoice = onNavigateVoice;
        this.onNavigateCast = onNavigateCast;
        this.onNavigateAbout = onNavigateAbout;
        this.onToggleOrientation = onToggleOrientation;
        this.onSpeedChange = onSpeedChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    /** Kind 15: MediaUtils.EpisodeScreen's restart block (the episodes route), with its own arguments. */
    public int kind;
    public VoidAction onNavigateBack;
    public ValueAction onPlayEpisode;
    public SeriesDetailViewModel seriesViewModel;

    public RestartLambda(int changed, int kind, VoidAction onNavigateBack, ValueAction onPlayEpisode, SeriesDetailViewModel seriesViewModel) {
        this(null, null, null, null, null, null, null, null, null, changed);
        this.kind = kind;
        this.onNavigateBack = onNavigateBack;
        this.onPlayEpisode = onPlayEpisode;
        this.seriesViewModel = seriesViewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 15) {
            MediaUtils.EpisodeScreen(this.onNavigateBack, this.onPlayEpisode, this.seriesViewModel, p21.of(composer),
                    CloseableHelper.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        PlayerHelpers.PlayerSettingsScreen(this.viewModel, this.focusDir, this.onMicClick, this.onNavigateVoice, this.onNavigateCast,
                this.onNavigateAbout, this.onToggleOrientation, this.onSpeedChange, this.modifier, p21.of(composer),
                CloseableHelper.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
