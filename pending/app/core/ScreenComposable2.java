/*
 * Captures every argument of one PlaybackScreen call and replays that call when invoked with a
 * Composer, returning Unit. Construction only stores values. The three trailing ints are Compose
 * bookkeeping masks, not screen data. invoke casts its first argument to Composer and checks that
 * the second is a non-null Integer.
 */
package app.core;

import kotlin.Unit;

public final class ScreenComposable2 implements SuspendFunction2 {
    public final PlaybackHolder playbackHolder;

    public final StateHolder3 primaryState;

    public final StateHolder2 stateHolder;

    public final StateHolder3 secondaryState;

    public final PlaybackPreset preset;

    public final PlaybackPreset altPreset;

    public final PlaybackPreset extraPreset;

    public final Callback onAction;

    public final RouteListener routeListener;

    public final RouteAction firstRoute;

    public final RouteAction secondRoute;

    public final RouteAction thirdRoute;

    public final RouteAction fourthRoute;

    public final RouteAction fifthRoute;

    public final Callback secondAction;

    public final boolean enabled;

    public final ComposeModifier modifier;

    public final HorizontalPad padding;

    /**
     * Changed-parameter bitmask for the first group of arguments. invoke sets its low bit and runs
     * it through updateChangedFlags on every replay.
     */
    public final int changed;

    /**
     * Second changed-parameter bitmask. It is normalised by updateChangedFlags but gets no extra
     * bit.
     */
    public final int changedExtra;

    /**
     * Default-argument mask, passed to PlaybackScreen unchanged.
     */
    public final int defaultFlags;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        ((Integer)o2).getClass();
        // OR-ing 0x1 sets bit 0 before normalising. For example, a stored 0x6 becomes 0x7.
        final int updateChangedFlags = ComposerKt.updateChangedFlags(this.changed | 0x1);
        final int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.changedExtra);
        // Every value is passed by position, and several share a type (three PlaybackPreset, five
        // RouteAction). This order must therefore match PlaybackScreen's parameter list exactly,
        // or a swap would still compile.
        PlaybackScreenKt.PlaybackScreen(this.playbackHolder, this.primaryState, this.stateHolder, this.secondaryState, this.preset, this.altPreset, this.extraPreset, this.onAction, this.routeListener, this.firstRoute, this.secondRoute, this.thirdRoute, this.fourthRoute, this.fifthRoute, this.secondAction, this.enabled, this.modifier, this.padding, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }

    public ScreenComposable2(final PlaybackHolder playbackHolder, final StateHolder3 primaryState, final StateHolder2 stateHolder, final StateHolder3 secondaryState,
            final PlaybackPreset preset, final PlaybackPreset altPreset, final PlaybackPreset extraPreset, final Callback onAction, final RouteListener routeListener,
            final RouteAction firstRoute, final RouteAction secondRoute, final RouteAction thirdRoute, final RouteAction fourthRoute, final RouteAction fifthRoute,
            final Callback secondAction, final boolean enabled, final ComposeModifier modifier, final HorizontalPad padding, final int changed, final int changedExtra,
            final int defaultFlags) {
        this.playbackHolder = playbackHolder;
        this.primaryState = primaryState;
        this.stateHolder = stateHolder;
        this.secondaryState = secondaryState;
        this.preset = preset;
        this.altPreset = altPreset;
        this.extraPreset = extraPreset;
        this.onAction = onAction;
        this.routeListener = routeListener;
        this.firstRoute = firstRoute;
        this.secondRoute = secondRoute;
        this.thirdRoute = thirdRoute;
        this.fourthRoute = fourthRoute;
        this.fifthRoute = fifthRoute;
        this.secondAction = secondAction;
        this.enabled = enabled;
        this.modifier = modifier;
        this.padding = padding;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaultFlags = defaultFlags;
    }
}
