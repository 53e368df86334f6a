package app.core;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;

/** Activity Compose's rememberLauncherForActivityResult under its obfuscated name (M). */
public final class x50 {
    private x50() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ah4 M(ActivityResultContract contract, ex2 onResult, Object composer) {
        p21 c = p21.of(composer);
        ah4 launcher = new ah4(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract,
                result -> { onResult.invoke(result); return kotlin.Unit.INSTANCE; }, c.composer, 0));
        c.refresh();
        return launcher;
    }

    // A SidebarMenu icon whose path is not in the first commit (a placeholder).
    public static be3 D() {
        return IconCache.placeholder("Sidebar.Expand", false);
    }
}
