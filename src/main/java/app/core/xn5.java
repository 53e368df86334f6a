package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under its obfuscated name: a relative vertical line of dy (Compose's PathNode.RelativeVerticalTo, which real() gives). */
public final class xn5 implements p21.Real {
    private final PathNode node;

    public xn5(float dy) {
        this.node = new PathNode.RelativeVerticalTo(dy);
    }

    @Override
    public Object real() {
        return node;
    }
}
