package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;

/** Modifier.weight(weight, fill = true) in a Row or Column. */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static ComposeModifier weight(float weight) {
        return ComposeModifier.of(new LayoutWeightElement(weight, true));
    }

    public static ComposeModifier weighted(float weight) {
        return weight(weight);
    }
}
