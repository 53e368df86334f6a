/*
 * Function object over one target id. Mode 1 tests whether a View's id equals it; mode 0, and any
 * other mode, returns IdLookup.findById for it.
 */
package app.core;

import android.view.View;

public final class IdPredicate extends LambdaBase implements UnaryFunction, ex2 {
    public final int mode;
    public final int targetId;

    public IdPredicate(int targetId, int mode) {
        super(1);
        this.mode = mode;
        this.targetId = targetId;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                return ((IdLookup) p0).findById(this.targetId);
            case 1:
                return Boolean.valueOf(((View) p0).getId() == this.targetId);
            default:
                return ((IdLookup) p0).findById(this.targetId);
        }
    }
}
