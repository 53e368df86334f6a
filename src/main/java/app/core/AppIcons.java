package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import okhttp3.MediaType;

/**
 * Grab-bag of static helpers.
 */
public final class AppIcons {
    public static final int MARKER = 0;

    /** The movies screen's smart-TV key: the name of its setting and its default, the search key. */
    public static final String PREF_SMART_TV_KEY_MOVIES = "smart_tv_key_movies";
    public static final int DEFAULT_SMART_TV_KEY_MOVIES = android.view.KeyEvent.KEYCODE_SEARCH;

    /**
     * Whether the application's start has run (its global initializer and activity tracking are
     * registered); the movies screen takes keys only after that.
     */
    public static boolean isBootstrappedAndTracked() {
        return InitializerGuard.initialized.get();
    }

    private AppIcons() {
    }

    public static MediaType parseMediaType(String text) {
        return MediaType.get(text);
    }

    /** A screen state shared while it is watched (and 5 s after), replaying the latest value. */
    public static <T> SharedFlow<T> shareIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.shareIn(flow, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1);
    }

    // Placeholder art of the series header (a solid square).
    private static VectorIcon seriesIcon;

    public static VectorIcon seriesIcon() {
        if (seriesIcon == null) {
            seriesIcon = PlaceholderIcons.square("Filled.VideoLibrary");
        }
        return seriesIcon;
    }

    // SidebarConfig's icon of the home entry, filled (SidebarMenu's selected home icon).
    public static be3 getHomeIcon() {
        return rk9.t();
    }
}
