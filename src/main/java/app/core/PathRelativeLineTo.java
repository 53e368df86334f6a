package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: a line by (dx, dy) (Compose's PathNode.RelativeLineTo, which real() gives). */
public final class PathRelativeLineTo implements p21.Real {
    private final PathNode node;

    public PathRelativeLineTo(float dx, float dy) {
        this.node = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public Object real() {
        return node;
    }
}
