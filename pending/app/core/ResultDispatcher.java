/*
 * Pairs a listener with one result and, when executed, sends the value of a SuccessResult or the
 * error of an ImageRequestResult.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

/** Routes an {@link ImageResultBase} to the listener's success or error callback. */
public final class ResultDispatcher implements Action {

    public final TransitionTarget listener;
    public final ImageResultBase result;

    public ResultDispatcher(TransitionTarget listener, ImageResultBase result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void execute() {
        if (result instanceof SuccessResult ok) {
            listener.onSuccess(ok.value);
        } else if (result instanceof ImageRequestResult err) {
            listener.onError(err.error);
        } else {
            // Any other ImageResultBase subtype ends in NoWhenBranchMatchedException, and no
            // callback runs.
            throw new NoWhenBranchMatchedException();
        }
    }
}
