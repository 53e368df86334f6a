package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: an arc to (x, y) (Compose's PathNode.ArcTo, which real() gives). */
public final class PathArcTo implements p21.Real {
    private final PathNode node;

    public PathArcTo(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep, float x, float y) {
        this.node = new PathNode.ArcTo(horizontalRadius, verticalRadius, theta, largeArc, sweep, x, y);
    }

    @Override
    public Object real() {
        return node;
    }
}
