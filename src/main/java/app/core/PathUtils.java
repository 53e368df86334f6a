/*
 * fail always throws IllegalStateException with the given message, and createPath wraps a new
 * Android Path in Compose's AndroidPath.
 */
package app.core;

import android.graphics.Path;

public abstract class PathUtils {
    public static final void fail(String msg) {
        throw new IllegalStateException(msg);
    }

    public static final androidx.compose.ui.graphics.AndroidPath createPath() {
        return new androidx.compose.ui.graphics.AndroidPath(new Path());
    }
}
