/*
 * Navigation callback bound to a home fragment that opens a destination chosen by switchId. Id 0
 * opens movies, 1 series, 2 watchlist, 3 settings, 4 channels, and any other id opens search. Each
 * branch looks up the fragment's NavController at call time and returns Unit.
 */
package app.core;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import com.cyritix.feature.home.HomeFragment;
import com.cyritix.player.R;

public final class HomeNavigationAction implements kotlin.jvm.functions.Function0<Object>, Callback {
    public final int switchId;

    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            // Every id outside 0 to 4 falls here and opens search.
            default:
                // findNavController throws IllegalStateException if the fragment is not hosted
                // inside a NavHost.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_home_to_search, null);
                return Unit.INSTANCE;
            case 4: {
                final NavController controller = NavHostFragment.findNavController(this.fragment);
                // Only the channels route sends arguments, and its startFullscreen flag is true on
                // every such navigation.
                final Bundle arguments = new Bundle();
                arguments.putBoolean("startFullscreen", true);
                controller.navigate(R.id.action_home_to_channels, arguments);
                return Unit.INSTANCE;
            }
            case 3:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_home_to_settings, null);
                return Unit.INSTANCE;
            case 2:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_home_to_watchlist, null);
                return Unit.INSTANCE;
            case 1:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_home_to_series, null);
                return Unit.INSTANCE;
            case 0:
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_home_to_movies, null);
                return Unit.INSTANCE;
        }
    }
    
    public HomeNavigationAction(final HomeFragment fragment, final int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }
}
