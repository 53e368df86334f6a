/*
 * Callback that writes two state holders and then requests focus on the captured handle. Kind 0
 * sets isRunning false and passes isError with true to ChannelScreenKt.assignBoolean; kind 1 sets
 * false and true directly. Any other kind stores an empty string and an empty list instead. In
 * every kind the holders are written before the focus request, and a Throwable from that request
 * goes to ResultUtils.reportError instead of propagating, so the callback still returns Unit.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class StateSetterAction implements Callback {

    public final int kind;
    public final StateHolder isRunning;
    public final StateHolder isError;
    public final FocusHandle job;

    public StateSetterAction(StateHolder isRunning, StateHolder isError, FocusHandle job, int kind) {
        this.kind = kind;
        this.isRunning = isRunning;
        this.isError = isError;
        this.job = job;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                FocusHandle focusTarget = this.job;
                Boolean falseValue = Boolean.FALSE;
                isRunning.setValue(falseValue);
                // Unlike kind 1, isError is written through this helper rather than by setValue.
                ChannelScreenKt.assignBoolean(isError, true);

                // Focus is requested only after both holders hold their new values.
                try {
                    FocusHandle.requestFocus(focusTarget);
                } catch (Throwable error) {
                    ResultUtils.reportError(error);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                FocusHandle focusTarget = this.job;
                Boolean falseValue = Boolean.FALSE;
                isRunning.setValue(falseValue);
                Boolean trueValue = Boolean.TRUE;
                isError.setValue(trueValue);

                try {
                    FocusHandle.requestFocus(focusTarget);
                } catch (Throwable error) {
                    ResultUtils.reportError(error);
                }

                return Unit.INSTANCE;
            }
            default: {
                FocusHandle focusTarget = this.job;
                // In this kind the same holders receive an empty string and an empty list rather
                // than booleans.
                isRunning.setValue("");
                EmptyList emptyList = EmptyList.INSTANCE;
                isError.setValue(emptyList);

                try {
                    FocusHandle.requestFocus(focusTarget);
                } catch (Throwable error) {
                    ResultUtils.reportError(error);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
