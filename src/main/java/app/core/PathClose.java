package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** The path node that closes a subpath, under this name (Compose's PathNode.Close, which real() gives). */
public final class PathClose implements p21.Real {
    public static final PathClose INSTANCE = new PathClose();

    private PathClose() {
    }

    @Override
    public Object real() {
        return PathNode.Close.INSTANCE;
    }
}
