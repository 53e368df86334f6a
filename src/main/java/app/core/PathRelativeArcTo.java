package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under this name: an arc by (dx, dy) (Compose's PathNode.RelativeArcTo, which real() gives). */
public final class PathRelativeArcTo implements p21.Real {
    private final PathNode node;

    public PathRelativeArcTo(float horizontalRadius, float verticalRadius, float theta, boolean largeArc, boolean sweep, float dx, float dy) {
        this.node = new PathNode.RelativeArcTo(horizontalRadius, verticalRadius, theta, largeArc, sweep, dx, dy);
    }

    @Override
    public Object real() {
        return node;
    }
}
