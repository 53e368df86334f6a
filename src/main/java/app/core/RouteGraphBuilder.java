package app.core;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraphBuilder;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The graph builder of the text routes (androidx NavGraphBuilder): navigators is the provider its
 * nested graphs share, and adding to destinations adds the destination to the graph.
 */
public final class RouteGraphBuilder extends NavGraphBuilder {
    public final NavigatorRegistry navigators;
    public final List<NavDestination> destinations = new Destinations();

    public RouteGraphBuilder(NavigatorRegistry navigators, String startDestination, String route) {
        super(navigators.provider, startDestination, route);
        this.navigators = navigators;
    }

    private final class Destinations extends AbstractList<NavDestination> {
        private final List<NavDestination> added = new ArrayList<>();

        @Override
        public boolean add(NavDestination destination) {
            addDestination(destination);
            return added.add(destination);
        }

        @Override
        public NavDestination get(int index) {
            return added.get(index);
        }

        @Override
        public int size() {
            return added.size();
        }
    }
}
