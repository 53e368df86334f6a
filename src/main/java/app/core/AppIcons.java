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

    private AppIcons() {
    }

    public static MediaType parseMediaType(String text) {
        return MediaType.get(text);
    }

    /** A screen state shared while it is watched (and 5 s after), replaying the latest value. */
    public static <T> SharedFlow<T> shareIn(Flow<? extends T> flow, CoroutineScope scope) {
        return FlowKt.shareIn(flow, scope, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1);
    }

    // Added by compose-screens: placeholder art of the series header (a solid square).
    private static VectorIcon seriesIcon;

    public static VectorIcon seriesIcon() {
        if (seriesIcon == null) {
            seriesIcon = PlaceholderIcons.square("Filled.VideoLibrary");
        }
        return seriesIcon;
    }
}
