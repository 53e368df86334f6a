/*
 * A two-argument function whose variant picks one of two jobs that share the state holder. Variant
 * 0 is a composable body that renders the holder's current value. Any other variant takes anchor
 * and popup bounds, works out where their overlap sits as a pair of fractions of the popup's size,
 * and writes that pair back into the holder.
 */
package app.core;

import kotlin.Unit;

public final class OffsetLambda extends lw3 implements px2 {
    public final int variant;
    public final c45 state;

    public OffsetLambda(c45 stateHolder, int i) {
        super(2);
        this.variant = i;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = zl8.a;
        c45 stateHolder = this.state;
        switch (this.variant) {
            case 0:
                p21 composer = (p21) obj;
                int changed = ((Number) obj2).intValue();
                // The body runs only when the composer's S check passes for the changed flags;
                // otherwise V skips the group.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.P();
                    // When P yields the g21.a marker, as on first composition, the shared block is
                    // stored with m0 so later passes reuse it.
                    if (remembered == g21.a) {
                        remembered = SharedLambdas.semanticsBlock;
                        composer.m0(remembered);
                    }
                    cj8.f1(z47.a(qv4.v, false, (ex2) remembered), (px2) stateHolder.getValue(), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            default:
                wi3 anchorBounds = (wi3) obj;
                wi3 popupBounds = (wi3) obj2;
                float f = lt4.a_2;
                int i = popupBounds.a;
                int i2 = popupBounds.d;
                int i3 = popupBounds.c;
                int i4 = popupBounds.b;
                int i5 = anchorBounds.c;
                int i6 = anchorBounds.b;
                int i7 = anchorBounds.d;
                int i8 = anchorBounds.a;
                float f2 = 1.0f;
                float f3;
                // Horizontal fraction: centre of the overlap relative to the popup's width.
                if (i < i5) {
                    // If the popup's c edge is at or before the anchor's a edge, the fraction is
                    // 1. Example: popup a=0, c=100 and anchor a=40, c=60 give (60+40)/2-0 = 50,
                    // then 50/d(), which is 0.5 when d() is 100. The sum is halved in integer
                    // arithmetic before the float cast, so odd sums are truncated.
                    if (i3 <= i8) {
                        f3 = 1.0f;
                    } else if (popupBounds.d() != 0) {
                        f3 = (float) ((Math.min(anchorBounds.c, i3) + Math.max(i8, i)) / 2 - i) / popupBounds.d();
                    } else {
                        f3 = 0.0f;
                    }
                } else {
                    // A popup whose a edge is at or past the anchor's c edge gets 0.
                    f3 = 0.0f;
                }
                // Vertical fraction: centre of the overlap relative to the popup's height.
                if (i4 < i7) {
                    // Unlike the horizontal case, f2 keeps its initial 1.0 when the popup's d edge
                    // is at or before the anchor's b edge.
                    if (i2 > i6) {
                        if (popupBounds.b() != 0) {
                            f2 = (float) ((Math.min(i7, i2) + Math.max(i6, i4)) / 2 - i4) / popupBounds.b();
                        } else {
                            f2 = 0.0f;
                        }
                    }
                } else {
                    f2 = 0.0f;
                }
                // x27.a packs both fractions into one long, which is published wrapped in md8.
                long a = x27.a(f3, f2);
                stateHolder.setValue(new md8(a));
                return unit;
        }
    }
}
