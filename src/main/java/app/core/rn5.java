package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** A path node under its obfuscated name: a relative horizontal line of dx (Compose's PathNode.RelativeHorizontalTo, which real() gives). */
public final class rn5 implements p21.Real {
    private final PathNode node;

    public rn5(float dx) {
        this.node = new PathNode.RelativeHorizontalTo(dx);
    }

    @Override
    public Object real() {
        return node;
    }
}
