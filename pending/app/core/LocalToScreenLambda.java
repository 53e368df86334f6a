/*
 * Fills a matrix for the function reference described in the super call. It takes the float array
 * inside the qj4 argument and lets the node's current M coordinates write into it through l.
 */
package app.core;

import app.core.e34;
import app.core.ex2;
import app.core.fk3;
import app.core.my2;
import app.core.qj4;
import app.core.uw3;
import app.core.zl8;

public final class LocalToScreenLambda extends my2 implements ex2 {
    public final e34 node;

    public LocalToScreenLambda(e34 node) {
        super(1, fk3.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] matrix = ((qj4) obj).a;
        uw3 coordinates = (uw3) this.node.M.getValue();
        if (coordinates != null) {
            // If M yields null, or the coordinates report false from k(), the matrix is left
            // untouched, and invoke still returns zl8.a.
            if (!coordinates.k()) {
                coordinates = null;
            }
            if (coordinates != null) {
                coordinates.l(matrix);
            }
        }
        return zl8.a;
    }
}
