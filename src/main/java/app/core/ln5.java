package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under its obfuscated name: moveTo(x, y) (Compose's PathNode.MoveTo, which real() gives). */
public final class ln5 implements p21.Real {
    private final PathNode node;

    public ln5(float x, float y) {
        this.node = new PathNode.MoveTo(x, y);
    }

    @Override
    public Object real() {
        return node;
    }
}
