package app.core;

/**
 * Compose's BoxKt under this obfuscated name: d is the Box measure policy (see
 * BoxMeasurePolicies).
 */
public final class e60 {
    private e60() {
    }

    public static RowLayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.measurePolicy(alignment, propagateMinConstraints);
    }

    // Box(modifier) without content (SidebarMenu's strip and indicator).
    public static void a(androidx.compose.ui.Modifier modifier, p21 composer, int changed) {
        BoxMeasurePolicies.layout(modifier, composer, changed);
    }
}
