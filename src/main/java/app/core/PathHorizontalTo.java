package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: a horizontal line to x (Compose's PathNode.HorizontalTo, which real() gives). */
public final class PathHorizontalTo implements p21.Real {
    private final PathNode node;

    public PathHorizontalTo(float x) {
        this.node = new PathNode.HorizontalTo(x);
    }

    @Override
    public Object real() {
        return node;
    }
}
