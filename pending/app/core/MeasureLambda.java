/*
 * One callback class whose kind, fixed at construction, picks the action: 0 runs owner.M0(), 1
 * wraps owner.R in an hc5, and any other kind wraps the K(0L) result of owner's P coordinates in
 * an hc5.
 */
package app.core;

import app.core.hc5;
import app.core.pf4;
import app.core.uw3;
import app.core.zl8;

public final class MeasureLambda implements Callback {
    public final int kind;
    public final pf4 owner;

    public MeasureLambda(pf4 node, int i) {
        this.kind = i;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.M0();
                return zl8.a;
            case 1:
                return new hc5(this.owner.R);
            default:
                uw3 coordinates = (uw3) this.owner.P.getValue();
                // With no coordinates, a fixed constant is wrapped instead and K is not called.
                return new hc5(coordinates != null ? coordinates.K(0L) : 9205357640488583168L);
        }
    }
}
