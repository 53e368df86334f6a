package app.core;

import androidx.compose.ui.graphics.vector.PathNode;

/** The path node that closes a subpath under its obfuscated holder name: c is PathNode.Close. */
public final class hn5 {
    public static final PathNode c = PathNode.Close.INSTANCE;

    private hn5() {
    }
}
