/*
 * Passes every element of the first argument array, in order, to receiver.c; writer, manager and
 * tracker are not used.
 */
package app.core;

import app.core.io6;
import app.core.qg5;
import app.core.vi7;
import app.core.yo2;
import app.core.yq;
import app.core.yt0;

public final class ObjectArrayVisitor extends yo2 {
    public static final ObjectArrayVisitor DEFAULT = new ObjectArrayVisitor(0, 1, 1);

    @Override
    public final void c(yt0 arguments, yq receiver, vi7 writer, io6 manager, qg5 tracker) {
        // Argument 0 must be an Object[]; any other type fails the cast.
        for (Object element : (Object[]) arguments.f(0)) {
            receiver.c(element);
        }
    }

    public ObjectArrayVisitor(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
