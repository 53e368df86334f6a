/*
 * Implements ex2.invoke as a switch on caseIndex, forwarding one argument to the
 * MovieListViewModel given at construction. Each case casts the argument to its expected type,
 * passes it to one view-model method or to the view model's saved-state handle, and returns zl8.a.
 */
package app.core;

import kotlin.Unit;
import app.core.ex2;
import app.core.gk3;
import app.core.zl8;

// Callbacks into MovieListViewModel grouped in one class; caseIndex selects which one runs.
public final class ViewModelCallback implements ex2 {
    /**
     * Chosen at construction; index 7 and any index outside 0 to 6 reach the default branch.
     */
    public final int caseIndex;
    public final MovieListViewModel owner;

    public ViewModelCallback(MovieListViewModel movieListViewModel, int i) {
        this.caseIndex = i;
        this.owner = movieListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = zl8.a;
        MovieListViewModel movieListViewModel = this.owner;
        switch (i) {
            case 0:
                // Only true starts voice recognition; false does nothing, and null throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    movieListViewModel.startVoiceRecognition();
                }
                return unit;
            case 1:
                movieListViewModel.selectCategory((String) obj);
                return unit;
            // Cases 2 and 6 share this body, calling set on the saved-state handle with the movie
            // id first and the fixed string second.
            case 2:
                String str = (String) obj;
                gk3.w(str, "movieId");
                movieListViewModel.getSavedStateHandle().set(str, "state_last_focused_movie_id");
                return unit;
            case 3:
                SortOrder filterOption = (SortOrder) obj;
                gk3.w(filterOption, "option");
                // Hands the option to the view model, which writes it in a coroutine of its own
                // scope; case 4 does the same with a size.
                movieListViewModel.setSortOption(filterOption);
                return unit;
            case 4:
                Size imageSize2 = (Size) obj;
                gk3.w(imageSize2, "size");
                movieListViewModel.setThumbnailSize(imageSize2);
                return unit;
            case 5:
                movieListViewModel.setSearchQuery((String) obj);
                return unit;
            case 6:
                String str2 = (String) obj;
                gk3.w(str2, "movieId");
                movieListViewModel.getSavedStateHandle().set(str2, "state_last_focused_movie_id");
                return unit;
            // Covers index 7 and any unlisted index, so such an index throws ClassCastException
            // here unless the argument is a MatchItem.
            default:
                MatchItem matchItem = (MatchItem) obj;
                gk3.w(matchItem, "match");
                movieListViewModel.onVoiceMatch(matchItem);
                return unit;
        }
    }
}
