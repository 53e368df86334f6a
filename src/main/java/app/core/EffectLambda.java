package app.core;

import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * The search view's update step (PlayerHelpers.PlayerSettingsScreen): the theme and actions again,
 * the voice input's partial text as the query while it is heard, and the search state.
 */
public final class EffectLambda implements SingleArgCallback, ex2 {
    public final FocusColorSpec theme;
    public final boolean isRtl;
    public final UiScale uiScale;
    public final Callback onBack;
    public final Callback onMicClick;
    public final RouteAction onChannelClick;
    public final RouteAction onMovieClick;
    public final RouteAction onSeriesClick;
    public final Callback onNavigateToSidebar;
    public final Callback onRequestOpenSidebar;
    public final State partialText;
    public final State searchResults;

    public EffectLambda(FocusColorSpec theme, boolean isRtl, UiScale uiScale, Callback onBack, Callback onMicClick,
            RouteAction onChannelClick, RouteAction onMovieClick, RouteAction onSeriesClick, Callback onNavigateToSidebar,
            Callback onRequestOpenSidebar, State partialText, State searchResults) {
        this.theme = theme;
        this.isRtl = isRtl;
        this.uiScale = uiScale;
        this.onBack = onBack;
        this.onMicClick = onMicClick;
        this.onChannelClick = onChannelClick;
        this.onMovieClick = onMovieClick;
        this.onSeriesClick = onSeriesClick;
        this.onNavigateToSidebar = onNavigateToSidebar;
        this.onRequestOpenSidebar = onRequestOpenSidebar;
        this.partialText = partialText;
        this.searchResults = searchResults;
    }

    @Override
    public Object invoke(Object v) {
        SearchScreenView view = (SearchScreenView) v;
        ContentLambda.bind(view, this.theme, this.isRtl, this.uiScale, this.onBack, this.onMicClick, this.onChannelClick,
                this.onMovieClick, this.onSeriesClick, this.onNavigateToSidebar, this.onRequestOpenSidebar);
        String partial = (String) this.partialText.getValue();
        if (partial != null && !partial.isEmpty()) {
            view.setSearchQuery(partial);
        }
        Object state = this.searchResults.getValue();
        if (state instanceof SearchState) {
            view.submitUiState((SearchState) state);
        }
        return Unit.INSTANCE;
    }
}
