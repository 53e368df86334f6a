package app.core;

/**
 * A lazy grid's state (Compose's LazyGridState, a final class) under the name the series grid
 * passes around; one wrapper per state, so a remembered state compares equal across compositions.
 */
public final class LoggerHolderType implements p21.Real {
    private static final java.util.Map<androidx.compose.foundation.lazy.grid.LazyGridState, java.lang.ref.WeakReference<LoggerHolderType>> CACHE = new java.util.WeakHashMap<>();
    public final androidx.compose.foundation.lazy.grid.LazyGridState state;

    private LoggerHolderType(androidx.compose.foundation.lazy.grid.LazyGridState state) {
        this.state = state;
    }

    public static LoggerHolderType of(androidx.compose.foundation.lazy.grid.LazyGridState state) {
        synchronized (CACHE) {
            java.lang.ref.WeakReference<LoggerHolderType> ref = CACHE.get(state);
            LoggerHolderType holder = ref != null ? ref.get() : null;
            if (holder == null) {
                holder = new LoggerHolderType(state);
                CACHE.put(state, new java.lang.ref.WeakReference<>(holder));
            }
            return holder;
        }
    }

    @Override
    public Object real() {
        return this.state;
    }
}
