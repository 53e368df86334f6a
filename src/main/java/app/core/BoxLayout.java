package app.core;

/** Box's measure policy: measurePolicy(alignment, propagateMinConstraints). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static RowLayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicies.create(alignment, propagateMinConstraints);
    }
}
