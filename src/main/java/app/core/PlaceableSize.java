package app.core;

import androidx.compose.ui.layout.Placeable;

/**
 * Compose's Placeable under this name: a measured child, holding the real one (p21.real unwraps
 * it), with the measured width and height as the fields the measure policies read.
 */
public class PlaceableSize implements p21.Real {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public PlaceableSize(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.getWidth();
        this.height = placeable.getHeight();
    }

    @Override
    public final Object real() {
        return placeable;
    }
}
