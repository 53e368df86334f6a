package app.core;

import androidx.navigation.NavController;
import kotlin.Unit;
import com.cyritix.feature.home.HomeFragment;
import com.cyritix.player.R;

/**
 * Each switchId navigates from the home fragment to one destination. Any id outside 0 to 4 goes to
 * search.
 */
public final class HomeNavigationAction implements Callback {
    public final int switchId;

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            default:
                NavigationHelper.controllerFor(this.fragment).navigate(R.id.action_home_to_search, null);
                return Unit.INSTANCE;
            case 4: {
                final NavController controller = NavigationHelper.controllerFor(this.fragment);
                final KeyValuePair[] array = new KeyValuePair[1];
                final Boolean value = Boolean.TRUE;
                // Only the channels route passes arguments, a bundle with startFullscreen set to
                // true.
                array[0] = new KeyValuePair("startFullscreen", value);
                controller.navigate(R.id.action_home_to_channels, ResultKt.toBundle(array));
                return Unit.INSTANCE;
            }
            case 3:
                NavigationHelper.controllerFor(this.fragment).navigate(R.id.action_home_to_settings, null);
                return Unit.INSTANCE;
            case 2:
                NavigationHelper.controllerFor(this.fragment).navigate(R.id.action_home_to_watchlist, null);
                return Unit.INSTANCE;
            case 1:
                NavigationHelper.controllerFor(this.fragment).navigate(R.id.action_home_to_series, null);
                return Unit.INSTANCE;
            case 0:
                NavigationHelper.controllerFor(this.fragment).navigate(R.id.action_home_to_movies, null);
                return Unit.INSTANCE;
        }
    }
    
    public HomeNavigationAction(final HomeFragment fragment, final int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }
}
