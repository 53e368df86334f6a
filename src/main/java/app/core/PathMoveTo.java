package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: moveTo(x, y) (Compose's PathNode.MoveTo, which real() gives). */
public final class PathMoveTo implements p21.Real {
    private final PathNode node;

    public PathMoveTo(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public Object real() {
        return node;
    }
}
