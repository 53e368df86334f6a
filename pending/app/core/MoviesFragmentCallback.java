/*
 * Routes one-argument UI callbacks from a MoviesFragment to its view model, movie grid or
 * navigation, choosing the action by the kind fixed at construction. The kinds cover remembering
 * the focused movie, reacting to paging load states, opening a movie's detail screen, selecting a
 * category, applying a filter option or image size, setting the search query, and handling a voice
 * match. Every branch returns the unit value.
 */
package app.core;

import com.cyritix.feature.movies.list.MoviesFragment;
import com.cyritix.player.R;

import java.util.List;

public final class MoviesFragmentCallback implements UnaryCallback {
    /**
     * Picks the branch in invoke: 0 to 6 have their own cases, and any other value is handled as a
     * voice match.
     */
    public final int kind;
    public final MoviesFragment fragment;

    public MoviesFragmentCallback(MoviesFragment moviesFragment, int i) {
        this.kind = i;
        this.fragment = moviesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String movieId = (String) obj;
                Checks.checkParameter(movieId, "movieId");
                MovieListViewModel viewModel = this.fragment.getViewModel();
                // Each call writes the focused id into saved state under the key
                // state_last_focused_movie_id.
                viewModel.savedStateHandle.store(movieId, "state_last_focused_movie_id");
                break;
            case 1:
                PagingLoadStates combinedLoadStates = (PagingLoadStates) obj;
                Checks.checkParameter(combinedLoadStates, "loadStates");
                // Only a LoadingState counts as in progress; any other refresh or append state is
                // treated as settled.
                boolean isRefreshing = combinedLoadStates.refresh instanceof LoadingState;
                boolean isAppending = combinedLoadStates.append instanceof LoadingState;
                // While refreshing, the loading container is shown (0 is View.VISIBLE), and the
                // grid and empty state are hidden (8 is View.GONE).
                if (isRefreshing) {
                    MovieListScreen movieListScreen = this.fragment.movieGrid;
                    if (movieListScreen != null) {
                        movieListScreen.loadingContainer.setVisibility(0);
                        movieListScreen.contentRecyclerView.setVisibility(8);
                        movieListScreen.emptyStateContainer.setVisibility(8);
                    }
                } else {
                    // Once refresh has settled, the grid hides the spinner and updates its empty
                    // state from the current item count. The loaded list is then published to the
                    // view model with loading set to false. Each step re-reads movieGrid and skips
                    // it when null, and a missing grid counts as zero items.
                    MovieListScreen movieListScreen2 = this.fragment.movieGrid;
                    if (movieListScreen2 != null) {
                        movieListScreen2.loadingContainer.setVisibility(8);
                    }
                    MovieListScreen movieListScreen3 = this.fragment.movieGrid;
                    int contentItemCount = movieListScreen3 != null ? movieListScreen3.getContentItemCount() : 0;
                    MovieListScreen movieListScreen4 = this.fragment.movieGrid;
                    if (movieListScreen4 != null) {
                        movieListScreen4.updateEmptyState(contentItemCount);
                    }
                    MovieListScreen movieListScreen5 = this.fragment.movieGrid;
                    List loadedMovies = movieListScreen5 != null ? movieListScreen5.getLoadedMovies() : null;
                    // A missing grid publishes an empty list instead of null.
                    if (loadedMovies == null) {
                        loadedMovies = EmptyItems.INSTANCE;
                    }
                    this.fragment.getViewModel().results.updateState(null, loadedMovies);
                    this.fragment.getViewModel().loading.updateState(null, Boolean.FALSE);
                }
                // In both branches, the pagination spinner follows whether append is loading.
                MovieListScreen movieListScreen6 = this.fragment.movieGrid;
                if (movieListScreen6 != null) {
                    movieListScreen6.setPaginationLoading(isAppending);
                }
                break;
            case 2:
                Movie movie = (Movie) obj;
                Checks.checkParameter(movie, "movie");
                NavigationController navController = NavigationHelper.controllerFor(this.fragment);
                // The detail screen receives the movie id in its bundle under the key movieId.
                KeyValuePair[] pairs = {new KeyValuePair("movieId", movie.movieId)};
                navController.navigate(R.id.action_movies_to_movie_detail, BundleUtil.toBundle(pairs));
                break;
            case 3:
                // Unlike most branches, the category (and the query below) is passed on without a
                // null check.
                String category = (String) obj;
                MovieListViewModel viewModel2 = this.fragment.getViewModel();
                viewModel2.selectCategory(category);
                break;
            case 4:
                FilterOption option = (FilterOption) obj;
                Checks.checkParameter(option, "option");
                MovieListViewModel viewModel3 = this.fragment.getViewModel();
                // The filter change runs as SuspendWork in a coroutine launched on the view
                // model's scope, not inline in this callback.
                CoroutineLauncher.launch(DbUtil.scopeOf(viewModel3), null, null, new SuspendWork(viewModel3, option, null, 10), 3);
                break;
            case 5:
                ImageSize2 size = (ImageSize2) obj;
                Checks.checkParameter(size, "size");
                MovieListViewModel viewModel4 = this.fragment.getViewModel();
                // The image size is applied the same way, through a coroutine on the view model's
                // scope.
                CoroutineLauncher.launch(DbUtil.scopeOf(viewModel4), null, null, new SuspendWork(viewModel4, size, null, 9), 3);
                break;
            case 6:
                String query = (String) obj;
                MovieListViewModel viewModel5 = this.fragment.getViewModel();
                viewModel5.setSearchQuery(query);
                break;
            default:
                MatchItem match = (MatchItem) obj;
                Checks.checkParameter(match, "match");
                MovieListViewModel viewModel6 = this.fragment.getViewModel();
                viewModel6.onVoiceMatch(match);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
