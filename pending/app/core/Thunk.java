/*
 * Bundles a view model or scope with two arguments and runs one of five actions when invoked,
 * chosen by kind. Kind 0 builds a ThunkBody, and the second constructor always sets kind 0. Kinds
 * 1 and 4 build a ContentQuery from a view model's repository, paging and sort parameters and a
 * set. The movie list passes 0 as the last argument and search passes 1. Kind 2 stores a chosen
 * language in setup state and launches work, and kind 3 toggles a category for a channel.
 */
package app.core;

import java.util.Set;

public final class Thunk implements Callback {
    public final int kind;
    public final Object source;
    public final Object param;
    public final Object extra;

    public Thunk(ViewModelBase source, Object param, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.param = param;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each stored value is cast to the type its kind expects, so a value of any other
                // type throws ClassCastException here.
                return new ThunkBody((ThunkSpec) extra, (ThunkScope) source, (Alignments) param);
            case 1:
                {
                    MovieQueryParams p0 = (MovieQueryParams) param;
                    return new ContentQuery(
                            ((MovieListViewModel) source).contentRepository,
                            p0.page,
                            p0.pageSize,
                            p0.sortKey,
                            p0.ascending,
                            (Set) extra,
                            0);
                }
            case 2:
                {
                    SetupViewModel viewModel = (SetupViewModel) source;
                    AppLanguage language = (AppLanguage) param;
                    UiStateFlow flow = viewModel.uiState;
                    Object value;
                    // This is a compare-and-set retry loop. If another writer replaces the state
                    // between the read and the set, compareAndSet fails and the copy is rebuilt
                    // from the newer value, so that writer's change is kept.
                    do {
                        value = flow.getValue();
                    } while (!flow.compareAndSet(
                            value,
                            OnboardingUiState.copy(
                                    (OnboardingUiState) value,
                                    null,
                                    language,
                                    null,
                                    null,
                                    false,
                                    67108855)));
                    LaunchAction action = (LaunchAction) extra;
                    // The coroutine is launched in the view model's scope only after the state
                    // swap has succeeded.
                    CoroutineLauncher.launch(
                            DbUtil.viewModelScope(viewModel), null, null, new CoroutineBody(viewModel, action, null), 3);
                    return UnitValue.UNIT;
                }
            case 3:
                {
                    SourceManagerViewModel viewModel2 = (SourceManagerViewModel) source;
                    viewModel2.toggleCategory(
                            ((CategoryWithPermission) param).category.id,
                            ((ChannelItem2) extra).item.id);
                    return UnitValue.UNIT;
                }
            // Every kind other than 0 to 3 ends up here and is treated as the search query.
            default:
                {
                    SearchQueryParams p1 = (SearchQueryParams) param;
                    return new ContentQuery(
                            ((SearchViewModel) source).contentRepository,
                            p1.page,
                            p1.pageSize,
                            p1.sortKey,
                            p1.ascending,
                            (Set) extra,
                            1);
                }
        }
    }

    public Thunk(ThunkSpec extra, ThunkScope source, Alignments param) {
        this.kind = 0;
        this.extra = extra;
        this.source = source;
        this.param = param;
    }
}
