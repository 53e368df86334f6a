/*
 * Builds, once at class initialization, an ordered list of five sidebar destinations: home,
 * channels, movies, series and settings. Each pairs a route key with a string resource and two
 * icons taken from various helper classes. The list is a static field shared by every reader.
 */
package app.core;

import com.cyritix.player.R;

import java.util.List;

public abstract class SidebarConfig {
    public static final List items = CollectionUtils.listOf(
            new BottomNavDestination[]{
                    new BottomNavDestination("home", R.string.sidebar_home, AppIcons.getHomeIcon(), NavigationHelper.getHomeOutlineIcon()),
                    new BottomNavDestination("channels", R.string.sidebar_live, DbUtil.getLiveIcon(), UiHelpers2.getLiveOutlineIcon()),
                    new BottomNavDestination("movies", R.string.sidebar_movies, CloseableHelper.getMoviesIcon(), CursorUtil.getMoviesOutlineIcon()),
                    new BottomNavDestination("series", R.string.sidebar_series, SpacerComposable.getSeriesIcon(), SeriesIconSet.getSeriesOutlineIcon()),
                    new BottomNavDestination("settings", R.string.sidebar_settings, ComposeNodeSetter.getSettingsBaseIcon(), SourceComposables.getSettingsIcon())
            }
    );
}
