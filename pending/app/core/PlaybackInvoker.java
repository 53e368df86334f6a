/*
 * Captures every argument of one playback bar call and, when invoked with a composer, calls
 * PlaybackComposables.playbackBar again with those same captured values.
 */
package app.core;

import app.core.p21;
import app.core.zl8;

public final class PlaybackInvoker extends LambdaBase implements TwoArgFunction {
    /**
     * The fields mirror playbackBar's parameters in order and stay fixed for the life of this
     * object.
     */
    public final boolean enabled;
    public final SeekHandler onSeek;
    public final UiModifier modifier;
    public final long startTime;
    public final TrackStyle trackStyle;
    public final ThumbStyle thumbStyle;
    public final LabelStyle labelStyle;
    public final long duration;
    public final float height;
    public final float width;
    public final BarColors colors;
    public final int changed;

    public PlaybackInvoker(boolean enabled, SeekHandler onSeek, UiModifier modifier, long startTime,
            TrackStyle trackStyle, ThumbStyle thumbStyle, LabelStyle labelStyle, long duration, float height,
            float width, BarColors colors, int mask, int changed) {
        super(2);
        this.enabled = enabled;
        this.onSeek = onSeek;
        this.modifier = modifier;
        this.startTime = startTime;
        this.trackStyle = trackStyle;
        this.thumbStyle = thumbStyle;
        this.labelStyle = labelStyle;
        this.duration = duration;
        this.height = height;
        this.width = width;
        this.colors = colors;
        this.changed = changed;
    }

    /**
     * The first argument becomes the composer; the flags come from ChangeFlags.update(49) rather
     * than from the second argument, and changed is the value fixed at construction, so each
     * invocation repeats the same call.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        p21 composer = (p21) composerArg;
        ((Number) flagsArg).intValue();
        int flags = ChangeFlags.update(49);
        int changed = this.changed;
        PlaybackComposables.playbackBar(enabled, onSeek, modifier, startTime, trackStyle, thumbStyle, labelStyle,
                duration, height, width, colors, composer, flags, changed);
        return zl8.a;
    }
}
