package app.core;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

/** Back handling in the screens (BackHandler) and the ODM option's device icon. */
public final class NavigationHelpers {
    private static VectorIcon deviceIcon;

    private NavigationHelpers() {
    }

    /** BackHandler(enabled) { onBack }; defaults bit 1: enabled = true. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void backHandler(boolean enabled, Object onBack, p21 composer, int changed, int defaults) {
        BackHandlerKt.BackHandler((defaults & 1) != 0 || enabled, (Function0) onBack, composer.composer, 0, 0);
        composer.refresh();
    }

    /** Placeholder art: a solid square. */
    public static VectorIcon deviceIcon() {
        if (deviceIcon == null) {
            deviceIcon = PlaceholderIcons.square("Filled.Router");
        }
        return deviceIcon;
    }
}
