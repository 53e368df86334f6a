/*
 * Serves as a single callback for several series-screen events, with the kind chosen at
 * construction selecting the branch. Each branch casts the argument to the type that event
 * carries, then hands it to the fragment's view model, its series list view or its navigation
 * controller. Kinds 0 and 6 launch coroutines for a size or sort choice, 1 and 5 open or select a
 * category, and 2 records the last focused series. Kind 3 reacts to paging load states and 4 opens
 * the series detail screen; any other kind reports a search match. Every branch returns Unit.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.cyritix.feature.series.list.SeriesFragment;
import com.cyritix.player.R;

import java.util.List;

public final class SeriesFragmentCallback implements Function1 {
    /**
     * Must match the runtime type of the argument passed to invoke, or the cast in the chosen
     * branch throws ClassCastException.
     */
    public final int kind;
    public final SeriesFragment fragment;

    public SeriesFragmentCallback(SeriesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                SizeOption size = (SizeOption) arg;
                Intrinsics.checkNotNullParameter(size, "size");
                SearchViewModel viewModel = this.fragment.getViewModel();
                // The runner gets a trailing 4 here, while the sort branch in case 6 passes 5 with
                // the same view model.
                CoroutineLauncher.launch(DbUtil.scopeOf(viewModel), null, null, new CoroutineTaskRunner(viewModel, size, null, 4), 3);
                break;
            }
            case 1: {
                // The id is passed to the view model without the null check the other branches
                // make.
                String categoryId = (String) arg;
                this.fragment.getViewModel().openCategoryById(categoryId);
                break;
            }
            case 2: {
                String seriesId = (String) arg;
                Intrinsics.checkNotNullParameter(seriesId, "seriesId");
                // Stored in the view model's saved state under a fixed key, so the last focused
                // series can be read back later.
                this.fragment.getViewModel().savedStateHandle.set("state_last_focused_series_id", seriesId);
                break;
            }
            case 3: {
                CombinedLoadStates loadStates = (CombinedLoadStates) arg;
                Intrinsics.checkNotNullParameter(loadStates, "loadStates");
                // Only the refresh and append states are examined; prepend is ignored.
                boolean refreshLoading = loadStates.refresh instanceof LoadStateLoading;
                boolean appendLoading = loadStates.append instanceof LoadStateLoading;
                // Starts empty, so the focused items become an empty list when the view is missing
                // or getLoadedSeries returns null.
                List list = EmptyList.INSTANCE;
                SeriesFragment fragment = this.fragment;
                // During a refresh only the loading container is shown: 0 is View.VISIBLE and 8 is
                // View.GONE.
                if (refreshLoading) {
                    SeriesListView view = fragment.seriesView;
                    if (view != null) {
                        view.loadingContainer.setVisibility(0);
                        view.contentRecyclerView.setVisibility(8);
                        view.emptyStateContainer.setVisibility(8);
                    }
                } else {
                    SeriesListView view = fragment.seriesView;
                    if (view != null) {
                        view.loadingContainer.setVisibility(8);
                    }
                    SeriesListView view2 = fragment.seriesView;
                    // A missing view counts as zero items, and that count is what updateVisibility
                    // receives.
                    int itemCount = view2 != null ? view2.getContentItemCount() : 0;
                    SeriesListView view3 = fragment.seriesView;
                    if (view3 != null) {
                        view3.updateVisibility(itemCount);
                    }
                    SeriesListView view4 = fragment.seriesView;
                    if (view4 != null) {
                        List loaded = view4.getLoadedSeries();
                        if (loaded != null) {
                            list = loaded;
                        }
                    }
                    // Once refresh is not loading, the view model's focused items are replaced
                    // with the loaded series and its ready flag is set to false.
                    MutableState2 focusedItemsState = fragment.getViewModel().focusedItemsState;
                    // getClass() throws if the state is null, so updateState is never called on a
                    // missing state.
                    focusedItemsState.getClass();
                    focusedItemsState.updateState(null, list);
                    MutableState2 isReadyState = fragment.getViewModel().isReadyState;
                    Boolean bool = Boolean.FALSE;
                    isReadyState.getClass();
                    isReadyState.updateState(null, bool);
                }
                // The pagination indicator follows the append state on both branches, regardless
                // of refresh.
                SeriesListView view5 = fragment.seriesView;
                if (view5 != null) {
                    view5.setPaginationLoading(appendLoading);
                }
                break;
            }
            case 4: {
                SeriesInfo2 series = (SeriesInfo2) arg;
                Intrinsics.checkNotNullParameter(series, "series");
                NavigationController navigator = NavigationHelper.findNavController(this.fragment);
                // The detail destination receives the series id under the argument key "seriesId".
                KeyValuePair[] pairs = {new KeyValuePair("seriesId", series.id)};
                navigator.navigate(R.id.action_series_to_series_detail, cj8.bundleOf(pairs));
                break;
            }
            case 5: {
                String option = (String) arg;
                this.fragment.getViewModel().selectCategory(option);
                break;
            }
            case 6: {
                SortOption option2 = (SortOption) arg;
                Intrinsics.checkNotNullParameter(option2, "option");
                SearchViewModel viewModel2 = this.fragment.getViewModel();
                CoroutineLauncher.launch(DbUtil.scopeOf(viewModel2), null, null, new CoroutineTaskRunner(viewModel2, option2, null, 5), 3);
                break;
            }
            // Any kind outside 0 to 6 is handled as a search-match event.
            default: {
                MatchItem match = (MatchItem) arg;
                Intrinsics.checkNotNullParameter(match, "match");
                this.fragment.getViewModel().onSearchMatch(match);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
