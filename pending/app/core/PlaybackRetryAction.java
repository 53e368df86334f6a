/*
 * Recomposition callback that redraws a source card. invoke takes the Composer as its first
 * argument and ignores the integer second argument. It calls SourceComposables.SourceCard with the
 * scope, token, handler and retry callback captured at construction.
 */
package app.core;

import kotlin.Unit;

public final class PlaybackRetryAction implements SuspendFunction2 {
    public final CallbackScope scope;
    public final long token;
    public final ActionHandler source;
    public final Callback onRetry;
    public final int flags;

    public PlaybackRetryAction(CallbackScope contentHeader, long textColor, ActionHandler modifier, Callback onRetry, int flags) {
        this.scope = contentHeader;
        this.token = textColor;
        this.source = modifier;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override public final Object invoke(Object p0, Object p1) {
        Composer $composer = (Composer) p0;
        ((Integer)p1).intValue();
        // The stored flags get their lowest bit set before changedFlags converts them.
        int it = CloseableHelper.changedFlags(this.flags | 1);
        SourceComposables.SourceCard(this.scope, this.token, this.source, this.onRetry, $composer, it);
        return Unit.INSTANCE;
    }
}
