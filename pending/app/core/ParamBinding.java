/*
 * Two-argument callback that takes a Composer and an Integer, renders one of three composables
 * chosen by kind using the stored target and flags, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ParamBinding implements SuspendFunction2 {
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Parameter order is flags, kind, target, which differs from the field order.
     */
    public ParamBinding(int flags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 calls gridHeader, kind 1 calls Box, and any other value calls BackButton; the
        // Integer argument is touched only through the cast.
        switch (this.kind) {
            case 0: {
                ComposeModifier composeModifier = (ComposeModifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here changedFlags always receives 1 and flags is passed as a separate argument,
                // whereas the other branches OR 1 into flags instead.
                GridHeaders.gridHeader(composeModifier, composer, CloseableHelper.changedFlags(1), this.flags);
                break;
            }
            case 1: {
                ComposeModifier composeModifier2 = (ComposeModifier) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoxMeasurePolicies.Box(composeModifier2, composer2, CloseableHelper.changedFlags(this.flags | 1));
                break;
            }
            default: {
                Callback callback = (Callback) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SourceComposables.BackButton(callback, composer3, CloseableHelper.changedFlags(this.flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes kind to 0; the int i argument is not stored.
     */
    public ParamBinding(ComposeModifier composeModifier, int i, int flags) {
        this.kind = 0;
        this.target = composeModifier;
        this.flags = flags;
    }
}
