package app.core;

/** {@link NavigationKeys} under the name some key handlers use. */
public final class DirectionKeys extends NavigationKeys {
    private DirectionKeys() {
    }

    // For KeyEventHandler4: the key toward the end of the row (forward) and toward its
    // start (backward) in the given layout direction.
    public static long forward(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return endKey(layoutDirection);
    }

    public static long backward(androidx.compose.ui.unit.LayoutDirection layoutDirection) {
        return startKey(layoutDirection);
    }
}
