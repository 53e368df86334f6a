package app.core;

import androidx.activity.compose.BackHandlerKt;

/** Activity Compose's BackHandler under its obfuscated name: b(enabled, onBack, composer, changed, defaults). */
public final class ok9 {
    private ok9() {
    }

    public static void b(boolean enabled, Callback onBack, Object composer, int changed, int defaults) {
        p21 c = p21.of(composer);
        BackHandlerKt.BackHandler(enabled, () -> { onBack.invoke(); return kotlin.Unit.INSTANCE; }, c.composer, changed, defaults);
        c.refresh();
    }

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 P() {
        return IconCache.placeholder("Sidebar.Home", false);
    }
}
