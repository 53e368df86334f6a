/*
 * Updates a movie detail screen from incoming states, with one class serving four suspend bodies
 * chosen by tag. Tags 0 to 2 take the latest detail, cast or related-movies state and push it into
 * the fragment's detail view. Tag 3 launches four fetch jobs in a given scope. create builds a
 * fresh instance with the same fragment and tag that holds the new value, and invoke runs that
 * copy at once. No body suspends: each finishes in one pass and returns Unit.
 */
package app.core;

import android.view.View;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.cyritix.feature.movies.detail.MovieDetailFragment;

public final class MovieDetailCollector extends SuspendBlock implements TwoArgFunction {
    /**
     * The value given to create; invokeSuspend casts it by tag, so a value of the wrong type for
     * the tag throws ClassCastException.
     */
    public Object lastValue;
    public final int tag;
    public final MovieDetailFragment fragment;

    public MovieDetailCollector(MovieDetailFragment movieDetailFragment, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        this.fragment = movieDetailFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Tags 0, 1 and 2 are copied as they are, and any other tag yields a copy with tag 3.
        // Example: tag 7 creates an instance that runs the launch branch.
        switch (this.tag) {
            case 0: {
                MovieDetailCollector movieDetailCollector = new MovieDetailCollector(this.fragment, continuation, 0);
                movieDetailCollector.lastValue = value;
                return movieDetailCollector;
            }
            case 1: {
                MovieDetailCollector movieDetailCollector2 = new MovieDetailCollector(this.fragment, continuation, 1);
                movieDetailCollector2.lastValue = value;
                return movieDetailCollector2;
            }
            case 2: {
                MovieDetailCollector movieDetailCollector3 = new MovieDetailCollector(this.fragment, continuation, 2);
                movieDetailCollector3.lastValue = value;
                return movieDetailCollector3;
            }
            default: {
                MovieDetailCollector movieDetailCollector4 = new MovieDetailCollector(this.fragment, continuation, 3);
                movieDetailCollector4.lastValue = value;
                return movieDetailCollector4;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to the type its tag expects before copying, so a
        // wrong type fails here rather than inside invokeSuspend. Every branch returns Unit.
        switch (this.tag) {
            case 0: {
                MovieDetailCollector movieDetailCollector = (MovieDetailCollector) create((SealedBase) obj, (Continuation) obj2);
                Unit unit = UnitValue.INSTANCE;
                movieDetailCollector.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                MovieDetailCollector movieDetailCollector2 = (MovieDetailCollector) create((CastListState) obj, (Continuation) obj2);
                Unit unit2 = UnitValue.INSTANCE;
                movieDetailCollector2.invokeSuspend(unit2);
                return unit2;
            }
            case 2: {
                MovieDetailCollector movieDetailCollector3 = (MovieDetailCollector) create((MovieListState) obj, (Continuation) obj2);
                Unit unit3 = UnitValue.INSTANCE;
                movieDetailCollector3.invokeSuspend(unit3);
                return unit3;
            }
            default: {
                MovieDetailCollector movieDetailCollector4 = (MovieDetailCollector) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = UnitValue.INSTANCE;
                movieDetailCollector4.invokeSuspend(unit4);
                return unit4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        Unit unit = UnitValue.INSTANCE;
        MovieDetailFragment movieDetailFragment = this.fragment;
        switch (i) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                SealedBase state = (SealedBase) this.lastValue;
                // Loading shows only the progress indicator and hides the scroll view and the
                // error container; without a view nothing changes.
                if (state instanceof DetailLoading) {
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.loadingIndicator.setVisibility(View.VISIBLE);
                        view.scrollView.setVisibility(View.GONE);
                        view.errorContainer.setVisibility(View.GONE);
                        break;
                    }
                } else if (state instanceof DetailLoaded) {
                    // The watch-list flag is read once, at the moment the loaded state arrives.
                    boolean isFavorite = ((Boolean) movieDetailFragment.getViewModel().isInWatchList().getValue()).booleanValue();
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.showMovie(((DetailLoaded) state).movie, isFavorite);
                        break;
                    }
                } else {
                    // Any detail state other than loading or loaded throws, even when the view is
                    // gone.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                break;
            case 1: {
                ResultChecks.throwOnFailure(obj);
                CastListState state2 = (CastListState) this.lastValue;
                // Only success and empty states change the cast list. An empty state clears it
                // with the shared empty list, and any other state leaves the current list as it
                // is. Tag 2 follows the same rule for the related list.
                if (state2 instanceof SuccessValue) {
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.setCastList(((SuccessValue) state2).items);
                    }
                } else if (state2 instanceof EmptyValue) {
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.setCastList(emptyList);
                    }
                }
                break;
            }
            case 2: {
                ResultChecks.throwOnFailure(obj);
                MovieListState state3 = (MovieListState) this.lastValue;
                if (state3 instanceof MoviesSuccess) {
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.setRelatedList(((MoviesSuccess) state3).movies);
                    }
                } else if (state3 instanceof EmptyMovieList) {
                    MovieDetailView view = movieDetailFragment.detailView;
                    if (view != null) {
                        view.setRelatedList(emptyList);
                    }
                }
                break;
            }
            default:
                ResultChecks.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.lastValue;
                // Starts the four fetch jobs, tags 0 to 3, in the given scope in this order.
                CoroutineLauncher.launch(scope, null, null, new MovieDetailFetchJob(movieDetailFragment, null, 0), 3);
                CoroutineLauncher.launch(scope, null, null, new MovieDetailFetchJob(movieDetailFragment, null, 1), 3);
                CoroutineLauncher.launch(scope, null, null, new MovieDetailFetchJob(movieDetailFragment, null, 2), 3);
                CoroutineLauncher.launch(scope, null, null, new MovieDetailFetchJob(movieDetailFragment, null, 3), 3);
                break;
        }
        return unit;
    }
}
