package app.core;

/** RowScope's weight under this short name: a(weight) is Modifier.weight(weight, fill = true). */
public final class av6 {
    private av6() {
    }

    public static ComposeModifier a(float weight) {
        return WeightModifiers.weight(weight);
    }
}
