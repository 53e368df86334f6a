package app.core;

/** GridCells.Adaptive(minSize dp): as many columns as fit, each at least minSize wide. */
public final class AdaptiveCells implements p21.Real {
    public final androidx.compose.foundation.lazy.grid.GridCells cells;

    public AdaptiveCells(float minSize) {
        try {
            // The Dp constructor is public to Kotlin only (its marker parameter).
            this.cells = androidx.compose.foundation.lazy.grid.GridCells.Adaptive.class
                    .getConstructor(float.class, kotlin.jvm.internal.DefaultConstructorMarker.class).newInstance(minSize, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object real() {
        return this.cells;
    }
}
