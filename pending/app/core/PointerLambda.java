/*
 * Chooses one of three behaviours by kind and shares one stored long among them. Kind 0 builds a
 * cache-scope draw result, kind 1 sets a t47 value on a y47 under key u47.c, and any other kind
 * returns the long, boxed.
 */
package app.core;

import app.core.e33;
import app.core.ex2;
import app.core.ja0;
import app.core.kg;
import app.core.pf;
import app.core.s47;
import app.core.t47;
import app.core.u47;
import app.core.v40;
import app.core.y47;
import app.core.yc9;
import app.core.zl8;

public final class PointerLambda implements ex2 {
    public final int kind;
    public final long timeout;

    public PointerLambda(int i, long j) {
        this.kind = i;
        this.timeout = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ja0 cacheScope = (ja0) obj;
                // The top 32 bits of cacheScope.v.e() are read as float bits and halved. For
                // example, the bits of 100.0f give f = 50.0f, which feeds both yc9.x and the pf.
                float intBitsToFloat = Float.intBitsToFloat((int) (cacheScope.v.e() >> 32));
                float f = intBitsToFloat / 2.0f;
                kg handle = yc9.x(cacheScope, f);
                v40 v40 = new v40(5, this.timeout);
                return cacheScope.b(new pf(f, handle, v40, 0));
            case 1:
                ((y47) obj).h(u47.c, new t47(e33.Cursor, this.timeout, s47.Middle, true));
                return zl8.a;
            default:
                return this.timeout;
        }
    }
}
