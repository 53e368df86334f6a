/*
 * Predicate over y55 destinations: passes the argument to gk3.w under the name "destination", then
 * returns true when controller w's map m has no key equal to the destination's C. Both branches of
 * the switch on v compute the same result.
 */
package app.core;

public final class p55 extends lw3 implements ex2 {
    public final int v;
    public final d65 w;

    public p55(d65 controller, int classId) {
        super(1);
        this.v = classId;
        this.w = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.v) {
            case 0:
                y55 destination = (y55) obj;
                gk3.w(destination, "destination");
                return Boolean.valueOf(!this.w.m.containsKey(Integer.valueOf(destination.C)));
            default:
                y55 destination2 = (y55) obj;
                gk3.w(destination2, "destination");
                return Boolean.valueOf(!this.w.m.containsKey(Integer.valueOf(destination2.C)));
        }
    }
}
