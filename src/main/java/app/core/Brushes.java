package app.core;

import java.util.List;

/** Brushes: verticalGradient(colors) over ColorValue boxes or colour longs. */
public final class Brushes {
    private Brushes() {
    }

    public static androidx.compose.ui.graphics.Brush verticalGradient(List colors) {
        return ComposeValues.verticalGradient(colors);
    }
}
