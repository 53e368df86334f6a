package app.core;

import java.util.List;

/** Compose's Brush factory under its obfuscated name: v(colors) is Brush.verticalGradient(colors). */
public final class gn {
    private gn() {
    }

    public static androidx.compose.ui.graphics.Brush v(List colors) {
        return Brushes.verticalGradient(colors);
    }

    /** Brush.horizontalGradient(colors) (SidebarMenu's background). */
    public static androidx.compose.ui.graphics.Brush o(List colors) {
        return ComposeValues.horizontalGradient(colors);
    }
}
