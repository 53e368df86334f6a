/*
 * Holds a fixed set of guide arguments. Each time it is invoked with a composer, it forwards all
 * of them, plus that composer, to kk4.b. The captured values never change after construction, so
 * repeated calls replay the same call and only the composer varies.
 */
package app.core;

import app.core.ex2;
import app.core.kk4;
import app.core.p21;
import app.core.px2;
import app.core.tv4;
import app.core.v69;
import app.core.zl8;

public final class GuideContentLambda implements px2 {
    public final EPGGuideData data;
    public final String text;
    public final float fraction;
    public final ex2 onAction;
    public final ex2 onChange;
    public final Callback onDismiss;
    public final tv4 modifier;
    public final int changed;
    public final int defaultFlags;

    public GuideContentLambda(EPGGuideData ePGGuideData, String str, float f, ex2 function1, ex2 function12, Callback callback, tv4 composeModifier, int i, int i2) {
        this.data = ePGGuideData;
        this.text = str;
        this.fraction = f;
        this.onAction = function1;
        this.onChange = function12;
        this.onDismiss = callback;
        this.modifier = composeModifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Only the first argument, cast to p21, reaches kk4.b. The second argument is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        p21 composer = (p21) obj;
        // The lowest bit is forced on before v69.D sees the value, so a captured 6 is passed in as
        // 7. defaultFlags goes through untouched.
        int updatedFlags = v69.D(this.changed | 1);
        int defaults = this.defaultFlags;
        kk4.b(this.data, this.text, this.fraction, this.onAction, this.onChange, this.onDismiss, this.modifier, composer, updatedFlags, defaults);
        return zl8.a;
    }
}
