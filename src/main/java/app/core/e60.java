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
}
