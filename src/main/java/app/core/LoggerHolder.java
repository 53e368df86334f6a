package app.core;

/** rememberLazyGridState() under the name the series grid calls. */
public final class LoggerHolder {
    private LoggerHolder() {
    }

    public static LoggerHolderType rememberGridState(Object composer) {
        p21 c = p21.of(composer);
        androidx.compose.foundation.lazy.grid.LazyGridState state =
                androidx.compose.foundation.lazy.grid.LazyGridStateKt.rememberLazyGridState(0, 0, c.composer, 0, 3);
        c.refresh();
        return LoggerHolderType.of(state);
    }
}
