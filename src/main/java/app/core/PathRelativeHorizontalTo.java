package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: a horizontal line by dx (Compose's PathNode.RelativeHorizontalTo, which real() gives). */
public final class PathRelativeHorizontalTo implements p21.Real {
    private final PathNode node;

    public PathRelativeHorizontalTo(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public Object real() {
        return node;
    }
}
