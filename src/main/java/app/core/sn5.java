package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under its obfuscated name: a relative line by (dx, dy) (Compose's PathNode.RelativeLineTo, which real() gives). */
public final class sn5 implements p21.Real {
    private final PathNode node;

    public sn5(float dx, float dy) {
        this.node = new PathNode.RelativeLineTo(dx, dy);
    }

    @Override
    public Object real() {
        return node;
    }
}
