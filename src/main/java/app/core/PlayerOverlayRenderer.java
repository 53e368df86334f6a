/*
 * Captures every argument of one overlay render call at construction. Each time it is invoked with
 * a Composer, it replays them into TextComposable.render and returns Unit. The fields pass through
 * unchanged and in their stored order; only the two bit fields are adjusted first.
 */
package app.core;

import kotlin.Unit;

public final class PlayerOverlayRenderer extends LambdaBase implements SuspendFunction2, px2 {

    public final String subtitle;
    public final ComposeModifier theme;
    public final long positionMs;
    public final long durationMs;
    public final ChapterList chapters;
    public final ColorPalette tracks;
    public final TextStyleSpec2 quality;
    public final long bufferedMs;
    public final ControlsState controls;
    public final long seekMs;
    public final int speedIndex;
    public final boolean muted;
    public final int flagsA;
    public final int flagsB;
    public final TextStyleSpec layout;
    public final int modifierBits;
    public final int changedBits;
    public final int defaultBits;

    public PlayerOverlayRenderer(String subtitle, ComposeModifier theme, long positionMs, long durationMs, ChapterList chapters, ColorPalette tracks, TextStyleSpec2 quality, long bufferedMs, ControlsState controls, long seekMs, int speedIndex, boolean muted, int flagsA, int flagsB, TextStyleSpec layout, int modifierBits, int changedBits, int defaultBits) {
        // Arity 2 matches invoke, which takes the composer and an int key.
        super(2);
        this.subtitle = subtitle;
        this.theme = theme;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.chapters = chapters;
        this.tracks = tracks;
        this.quality = quality;
        this.bufferedMs = bufferedMs;
        this.controls = controls;
        this.seekMs = seekMs;
        this.speedIndex = speedIndex;
        this.muted = muted;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.layout = layout;
        this.modifierBits = modifierBits;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object keyScore) {
        // The second argument must be a Number; its value is read and discarded, so it has no
        // effect on the call.
        Composer composer = (Composer) composerObj;

        ((Number) keyScore).intValue();
        // The lowest bit is always set before conversion, so modifierBits 4 goes in as 5.
        // changedBits is converted as is, and defaultBits is passed untouched.
        int mask = CloseableHelper.dirtyBits(1 | this.modifierBits);
        int scaledValue = CloseableHelper.dirtyBits(this.changedBits);
        int defaults = this.defaultBits;

        TextComposable.render(this.subtitle, this.theme, this.positionMs, this.durationMs, this.chapters, this.tracks, this.quality, this.bufferedMs, this.controls, this.seekMs, this.speedIndex, muted, this.flagsA, flagsB, layout, composer, mask, scaledValue, defaults);
        return Unit.INSTANCE;
    }
}
