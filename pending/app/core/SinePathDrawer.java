/*
 * Calls path.d with f2*f, 180 and 90, then path.c at (f2*f, 0), because sin 90° is 1 and sin 0° is
 * 0; e.g. f=2, f2=3 gives 6 and then (6, 0).
 */
package app.core;

public final class SinePathDrawer extends xu3 {
    @Override
    public final void F(PathSink path, float f, float f2) {
        path.d(f2 * f, 180.0f, 90.0f);
        double dSin = Math.sin(Math.toRadians(90.0f));
        double d = f2;
        double d2 = f;
        path.c((float) (dSin * d * d2), (float) (Math.sin(Math.toRadians(0.0f)) * d * d2));
    }
}
