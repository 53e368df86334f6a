package app.core;

import androidx.navigation.NavigatorProvider;

/** The navigators of a graph (androidx NavigatorProvider), shared by its nested graphs. */
public final class NavigatorRegistry {
    public final NavigatorProvider provider;

    public NavigatorRegistry(NavigatorProvider provider) {
        this.provider = provider;
    }
}
