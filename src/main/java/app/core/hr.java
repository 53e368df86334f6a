package app.core;

/**
 * Compose's Arrangement (Horizontal, Vertical or both) under this name: holds the real
 * arrangement, which the row and column policies receive (p21.real). The names kr, jr,
 * Arrangements2, ArrangementSpacing, RowArrangement, SpacedAligned, SpaceBetweenArrangement,
 * TopArrangement, HorizontalArrangement, VerticalArrangement and SpacedArrangement extend this
 * class in one line; each instance is a SpacedArrangement (see Arrangements).
 */
public class hr implements p21.Real {
    public final Object arrangement;

    protected hr(Object arrangement) {
        this.arrangement = arrangement;
    }

    @Override
    public final Object real() {
        return arrangement;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof hr ? arrangement.equals(((hr) other).arrangement) : arrangement.equals(other);
    }

    @Override
    public final int hashCode() {
        return arrangement.hashCode();
    }
}
