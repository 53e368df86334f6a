/*
 * Stores two ints and a variant selector, and passes the pair to whichever callback interface is
 * called. accept and invoke cast their argument and pass both ints, b adds a leading int before
 * them, and h hands them to a listener. Only accept and invoke read the variant.
 */
package app.core;

import android.os.RemoteException;

public final class IntPairAction implements ta4, zm4, kp4, y81 {
    public final int variant;
    public final int first;
    public final int second;

    public IntPairAction(int i, int i2, int i3) {
        this.variant = i3;
        this.first = i;
        this.second = i2;
    }

    @Override
    public void accept(Object obj) {
        // Variant 4 routes the pair to j0, and every other variant routes it to A1.
        switch (this.variant) {
            case 4:
                ((dx5) obj).j0(this.first, this.second);
                return;
            default:
                ((dx5) obj).A1(this.first, this.second);
                return;
        }
    }

    @Override
    public void b(qo4 target, int i) throws RemoteException {
        target.d(i, this.first, this.second);
    }

    @Override
    public void h(wm4 listener) {
        listener.y(this.first, this.second);
    }

    @Override
    public void invoke(Object obj) {
        // Both branches make the same P call, so the variant does not change the result here.
        switch (this.variant) {
            case 0:
                ((zs5) obj).P(this.first, this.second);
                return;
            default:
                ((zs5) obj).P(this.first, this.second);
                return;
        }
    }
}
