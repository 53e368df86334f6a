/*
 * Builds the search view from an Android context, wiring the query listener to the captured view
 * model once, then applying theme, layout direction, scale and the navigation actions through the
 * static bind. bind is kept separate so the same wiring can run again without recreating the view
 * or the query listener.
 */
package app.core;

import android.content.Context;

import kotlin.Unit;

/**
 * The search screen's view factory (PlayerHelpers.PlayerSettingsScreen hands it to AndroidView): a
 * SearchScreenView in the theme's colours, its queries sent to the view model and its actions to
 * the captured callbacks.
 */
public final class ContentLambda implements SingleArgCallback, ex2 {
    /**
     * Colours passed to the view's applyTheme; the three fields after it go there too.
     */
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
    /**
     * Receives every query change from views created by this factory.
     */
    public final SearchViewModel2 viewModel;

    public ContentLambda(FocusColorSpec theme, boolean isRtl, UiScale uiScale, Callback onBack, Callback onMicClick,
            RouteAction onChannelClick, RouteAction onMovieClick, RouteAction onSeriesClick, Callback onNavigateToSidebar,
            Callback onRequestOpenSidebar, SearchViewModel2 viewModel) {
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
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object context) {
        SearchScreenView view = new SearchScreenView((Context) context);
        SearchViewModel2 model = this.viewModel;
        // Set only here and not in bind, so re-binding never rewires queries away from the model
        // captured at creation.
        view.setOnQueryChange(query -> {
            model.onQueryChange(query);
            return Unit.INSTANCE;
        });
        bind(view, this.theme, this.isRtl, this.uiScale, this.onBack, this.onMicClick, this.onChannelClick, this.onMovieClick,
                this.onSeriesClick, this.onNavigateToSidebar, this.onRequestOpenSidebar);
        return view;
    }

    /** The theme and the actions, set by the factory and again by each update. */
    @SuppressWarnings("unchecked")
    static void bind(SearchScreenView view, FocusColorSpec theme, boolean isRtl, UiScale uiScale, Callback onBack,
            Callback onMicClick, RouteAction onChannelClick, RouteAction onMovieClick, RouteAction onSeriesClick,
            Callback onNavigateToSidebar, Callback onRequestOpenSidebar) {
        // The view receives the numeric factor from uiScale, not the UiScale object.
        view.applyTheme(theme, isRtl, uiScale.getScale());
        // Each setter takes a function that returns Unit, so every wrapper forwards to the
        // callback and then returns Unit.INSTANCE.
        view.setOnBack(() -> {
            onBack.invoke();
            return Unit.INSTANCE;
        });
        view.setOnMicClick(() -> {
            onMicClick.invoke();
            return Unit.INSTANCE;
        });
        view.setOnChannelClick(item -> {
            onChannelClick.invoke(item);
            return Unit.INSTANCE;
        });
        view.setOnMovieClick(item -> {
            onMovieClick.invoke(item);
            return Unit.INSTANCE;
        });
        view.setOnSeriesClick(item -> {
            onSeriesClick.invoke(item);
            return Unit.INSTANCE;
        });
        view.setOnNavigateToSidebar(() -> {
            onNavigateToSidebar.invoke();
            return Unit.INSTANCE;
        });
        view.setOnRequestOpenSidebar(() -> {
            onRequestOpenSidebar.invoke();
            return Unit.INSTANCE;
        });
    }
}
