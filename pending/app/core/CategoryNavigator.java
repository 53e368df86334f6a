/*
 * Turns a click on a category item into navigation to a detail screen, choosing the target by the
 * kind given at construction. Kind 0 treats the argument as a Movie and passes its id under
 * "movieId". Kind 1 treats it as a SeriesInfo2 and passes "seriesId". Any other kind treats it as
 * a Channel and passes "contentId" plus a "contentType" of "channel". Each branch builds its
 * bundle, looks up the navigation controller from the stored fragment and returns
 * UnitValue.INSTANCE.
 */
package app.core;

import com.cyritix.feature.categories.CategoryFragment;
import com.cyritix.player.R;

public final class CategoryNavigator implements Invokable {
    public final CategoryFragment fragment;
    /**
     * Picks the branch in invoke; every value other than 0 and 1 takes the channel path.
     */
    public final int kind;

    public CategoryNavigator(CategoryFragment categoryFragment, int n) {
        this.kind = n;
        this.fragment = categoryFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ValuePair[] pairs = new ValuePair[1];
                // The cast comes before the parameter check, so an argument of the wrong type for
                // this kind fails here with ClassCastException.
                Movie movie = (Movie) object;
                Checks.checkNotNullParameter(movie, "movie");
                NavigationController navigationController = NavigationHelper.navController(this.fragment);
                String movieId = movie.movieId;
                pairs[0] = new ValuePair("movieId", movieId);
                navigationController.navigate(R.id.action_category_to_movie_detail, ResultUtils.bundleOf(pairs));
                break;
            }
            case 1: {
                ValuePair[] pairs = new ValuePair[1];
                SeriesInfo2 seriesInfo2 = (SeriesInfo2) object;
                Checks.checkNotNullParameter(seriesInfo2, "series");
                NavigationController navigationController = NavigationHelper.navController(this.fragment);
                String seriesId = seriesInfo2.id;
                pairs[0] = new ValuePair("seriesId", seriesId);
                navigationController.navigate(R.id.action_category_to_series_detail, ResultUtils.bundleOf(pairs));
                break;
            }
            default: {
                ValuePair[] pairs = new ValuePair[2];
                Channel channel = (Channel) object;
                Checks.checkNotNullParameter(channel, "channel");
                NavigationController navigationController = NavigationHelper.navController(this.fragment);
                String channelId = channel.id;
                pairs[0] = new ValuePair("contentId", channelId);
                // Only the channel route adds a content type next to the id, so this bundle has
                // two entries where the others have one.
                pairs[1] = new ValuePair("contentType", "channel");
                navigationController.navigate(R.id.action_category_to_channels, ResultUtils.bundleOf(pairs));
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
