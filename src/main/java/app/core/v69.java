package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose runtime helpers under their short name; others add their members here. D hands on to the
 * real updateChangedFlags.
 */
public final class v69 {
    private v69() {
    }

    /** The changed flags a restart lambda passes on when it calls its composable again. */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // An icon built once and kept (SidebarMenu).
    public static be3 x;

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 s() {
        return IconCache.placeholder("Sidebar.Movies", false);
    }
}
