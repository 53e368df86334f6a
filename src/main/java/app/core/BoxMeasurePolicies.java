package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Compose's Box measure policies (BoxKt.maybeCachedBoxMeasurePolicy) under the names the Java
 * composables use: the policy for the content alignment and propagateMinConstraints.
 */
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static RowLayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        Object real = p21.real(alignment);
        // A horizontal alignment (the effect panel's mode labels) places the content at that side, centred vertically.
        if (real instanceof androidx.compose.ui.BiasAlignment.Horizontal) {
            real = new androidx.compose.ui.BiasAlignment(((androidx.compose.ui.BiasAlignment.Horizontal) real).getBias(), 0f);
        }
        return RowLayoutPolicy.of(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) real, propagateMinConstraints));
    }

    public static RowLayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static RowLayoutPolicy create(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static RowLayoutPolicy maybeCached(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static RowLayoutPolicy of(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static RowLayoutPolicy d(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    public static RowLayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    // The name GlassPanelKt calls.
    public static RowLayoutPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        return measurePolicy(alignment, propagateMinConstraints);
    }

    /** Box(modifier) without content (a leaf layout that only draws its modifier). */
    public static void layout(androidx.compose.ui.Modifier modifier, p21 composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(ComposeModifier.unwrap(modifier), composer.composer, 0);
        composer.refresh();
    }

    // Box(modifier) under the name FavoritesSectionContent calls.
    public static void Box(androidx.compose.ui.Modifier modifier, p21 composer, int changed) {
        layout(modifier, composer, changed);
    }
}
