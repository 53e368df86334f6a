/*
 * A shared singleton operation whose c reads argument 0 as an hc, converts it through the writer's
 * c, and passes the result to the writer's l.
 */
package app.core;

public final class tf5 extends yo2 {
    public static final tf5 d = new tf5(0, 1, 1);

    @Override
    public final void c(yt0 arguments, yq target, vi7 writer, io6 manager, qg5 context) {
        hc anchor = (hc) arguments.f(0);
        // getClass throws NullPointerException for a null anchor before the writer is touched.
        anchor.getClass();
        writer.l(writer.c(anchor));
    }

    public tf5(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
