/*
 * Replays one of three composable calls, chosen by variant, with the stored tag and callback and
 * the Composer handed to invoke. The integer second argument is read but unused, and every branch
 * returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchInvoker implements Function2 {
    public final Callback callback;
    public final String tag;
    public final int variant;
    /**
     * The changed argument is not stored; each call rebuilds its flag from the constant 1.
     */
    public DispatchInvoker(String tag, Callback callback, int changed, int variant) {
        super();
        this.variant = variant;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variant 0 calls SilentTraces.trace and 1 calls ErrorPanel. Any other value, such as 2 or
        // -1, calls CloseButton.
        switch (variant) {
            case 0: {
                final int value = 1;
                int changedInstance = CloseableHelper.changedFlags(value);
                SilentTraces.trace(this.tag, this.callback,composer, changedInstance);
                return Unit.INSTANCE;
            }
            case 1: {
                int value = 1;
                int changedInstance = CloseableHelper.changedFlags(value);
                SourceComposables.ErrorPanel(this.tag, callback,composer, changedInstance);
                return Unit.INSTANCE;
            }
            default: {
                int value = 1;
                int changedInstance = CloseableHelper.changedFlags(value);
                PlayerContentKt.CloseButton(this.tag, callback,composer, changedInstance);
                return Unit.INSTANCE;
            }
        }

    }
}
