package app.core;

/**
 * Compose's Alignment (also Alignment.Horizontal and Alignment.Vertical) under this name: holds
 * the real alignment, which the layout functions receive (p21.real). The names h30, i30,
 * AlignmentSpec, AlignmentValue, RowAlignment, ScopeAlignment, VerticalAlign, VerticalAlignment,
 * HorizontalAlignment and BoxAlignment extend this class in one line; each instance is a
 * BoxAlignment (see Alignments).
 */
public class g30 implements p21.Real {
    public final Object alignment;

    protected g30(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public final Object real() {
        return alignment;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof g30 ? alignment.equals(((g30) other).alignment) : alignment.equals(other);
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final String toString() {
        return alignment.toString();
    }
}
