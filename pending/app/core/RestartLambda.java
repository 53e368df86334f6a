package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The search screen's restart block (PlayerHelpers.PlayerSettingsScreen): runs the screen again with
 * the same arguments and the composer of the recomposition.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final SearchViewModel2 viewModel;
    public final NavigationAction focusDir;
    public final Callback onMicClick;
    public final RouteAction onNavigateVoice;
    public final RouteAction onNavigateCast;
    public final RouteAction onNavigateAbout;
    public final Callback onToggleOrientation;
    public final Callback onSpeedChange;
    public final ComposeModifier modifier;
    public final int changed;

    public RestartLambda(SearchViewModel2 viewModel, NavigationAction focusDir, Callback onMicClick, RouteAction onNavigateVoice,
            RouteAction onNavigateCast, RouteAction onNavigateAbout, Callback onToggleOrientation, Callback onSpeedChange,
            ComposeModifier modifier, int changed) {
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

    @Override
    public Object invoke(Object composer, Object changed) {
        PlayerHelpers.PlayerSettingsScreen(this.viewModel, this.focusDir, this.onMicClick, this.onNavigateVoice, this.onNavigateCast,
                this.onNavigateAbout, this.onToggleOrientation, this.onSpeedChange, this.modifier, p21.of(composer),
                CloseableHelper.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
