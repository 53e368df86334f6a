/*
 * Wraps an upstream media source and clips its timeline to the start and end settings copied from
 * the constructor argument. Upstream timelines are turned into clip bounds, wrapped in a vv0 and
 * published through refreshSourceInfo. Every ClippingPeriod handed out by createPeriod is kept in
 * activePeriods and receives new bounds or a stored ClippingException. That exception blocks
 * further updates and is rethrown by maybeThrowSourceInfoRefreshError until releaseSourceInternal
 * clears it. Releasing the last period of a non-live source recomputes the timeline.
 */
package app.core;

import java.util.ArrayList;

import app.core.gk3;
import app.core.vv0;
import app.core.zq4;

public final class ClippedMediaSource extends ForwardingMediaSource {
    public final long endUs;
    public final boolean allowDynamic;
    public final boolean relativeToDefault;
    public final boolean enableInitialDiscontinuity;
    public final boolean isLive;
    public final ArrayList activePeriods;
    public final TimelineWindow window;
    public final long startOffsetUs;
    public long clipStartUs;
    public long clipEndUs;
    public vv0 clippingTimeline;
    public ClippingException timelineError;

    public ClippedMediaSource(UnhandledInputFormatException unhandledInputFormatException) {
        super(unhandledInputFormatException.source);
        this.startOffsetUs = unhandledInputFormatException.startOffsetUs;
        this.endUs = unhandledInputFormatException.endUs;
        this.allowDynamic = unhandledInputFormatException.allowDynamic;
        this.isLive = unhandledInputFormatException.isLive;
        this.relativeToDefault = unhandledInputFormatException.relativeToDefault;
        this.enableInitialDiscontinuity = unhandledInputFormatException.enableInitialDiscontinuity;
        this.activePeriods = new ArrayList();
        this.window = new TimelineWindow();
    }

    @Override
    public final void onUpstreamTimelineChanged(Snapshot timeline) {
        // Once a ClippingException is stored, later upstream timelines are ignored until
        // releaseSourceInternal clears it.
        if (this.timelineError != null) {
            return;
        }
        updateTimeline(timeline);
    }

    public final void updateTimeline(Snapshot timeline) {
        long startMs;
        long startUs;
        long endUs;
        timeline.getWindow(0, this.window);
        // The window's default position is both the offset into the first period here and, with
        // relativeToDefault, the base for start and end below.
        long positionInFirstPeriodUs = this.window.defaultPositionUs;
        long startOffsetUs = this.startOffsetUs;
        long endUs2 = this.endUs;
        vv0 clippingTimeline = this.clippingTimeline;
        ArrayList activePeriods = this.activePeriods;
        // Bounds are recomputed only before the first clipping timeline, while no period is
        // active, or for live sources. Otherwise the stored clipStartUs and clipEndUs stay as they
        // are, and the else branch converts them back to values relative to the window.
        if (clippingTimeline == null || activePeriods.isEmpty() || this.isLive) {
            if (this.relativeToDefault) {
                long defaultPositionUs = this.window.defaultPositionUs;
                // Example: start 0, end 2 s, default position 10 s become 10 s and 12 s, then the
                // position in the first period is added.
                startOffsetUs += defaultPositionUs;
                endUs2 += defaultPositionUs;
            }
            this.clipStartUs = startOffsetUs + positionInFirstPeriodUs;
            // Long.MIN_VALUE as the end passes through unshifted, so an end of MIN_VALUE gives
            // clipEndUs MIN_VALUE whatever the position.
            this.clipEndUs = this.endUs != Long.MIN_VALUE ? endUs2 + positionInFirstPeriodUs : Long.MIN_VALUE;
            int size = activePeriods.size();
            for (int i = 0; i < size; i++) {
                ClippingPeriod clippingPeriod = (ClippingPeriod) activePeriods.get(i);
                clippingPeriod.clipStartUs = this.clipStartUs;
                clippingPeriod.clipEndUs = this.clipEndUs;
            }
            // Despite the names, startMs carries the start and startUs the end that are given to
            // vv0.
            startMs = startOffsetUs;
            startUs = endUs2;
        } else {
            // Example: clipStartUs 12 s and a position of 10 s give a start of 2 s for vv0.
            startMs = this.clipStartUs - positionInFirstPeriodUs;
            if (endUs2 != Long.MIN_VALUE) {
                endUs = this.clipEndUs - positionInFirstPeriodUs;
                startUs = endUs;
            } else {
                startUs = endUs2;
            }
        }

        vv0 clippingTimeline2;
        try {
            clippingTimeline2 = new vv0(timeline, startMs, startUs,
                    this.enableInitialDiscontinuity);
            this.clippingTimeline = clippingTimeline2;
        } catch (ClippingException e) {
            // The error is copied to each active period and refreshSourceInfo is skipped, so no
            // new timeline is published.
            this.timelineError = e;
            int size = activePeriods.size();
            for (int i = 0; i < size; i++) {
                ((ClippingPeriod) activePeriods.get(i)).error = this.timelineError;
            }
            return;
        }
        refreshSourceInfo(clippingTimeline2);
    }

    @Override
    public final boolean canUpdateMediaItem(MediaItem2 mediaItem) {
        MediaSourceBase mediaSourceBase = this.upstream;
        // A new media item is accepted only when its mediaId equals the upstream item's and the
        // upstream source accepts it too.
        return mediaSourceBase.getMediaItem().mediaId.equals(mediaItem.mediaId) && mediaSourceBase.canUpdateMediaItem(mediaItem);
    }

    @Override
    public final MediaPeriodControl createPeriod(zq4 mediaPeriodId, ClientCache parameters, long startPositionUs) {
        MediaPeriodControl createPeriod = this.upstream.createPeriod(mediaPeriodId, parameters, startPositionUs);
        ClippingPeriod clippingPeriod = new ClippingPeriod(createPeriod, this.allowDynamic, this.clipStartUs, this.clipEndUs);
        this.activePeriods.add(clippingPeriod);
        return clippingPeriod;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        try {
            ClippingException clippingException = this.timelineError;
            if (clippingException != null) {
                throw clippingException;
            }
            super.maybeThrowSourceInfoRefreshError();
        } catch (Throwable throwable) {
            // Any throwable leaves unwrapped, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void releasePeriod(MediaPeriodControl mediaPeriod) {
        ArrayList activePeriods = this.activePeriods;
        gk3.B(activePeriods.remove(mediaPeriod));
        // Only ClippingPeriod instances from createPeriod can be released here; the cast fails on
        // others, and the wrapped period goes back upstream.
        MediaPeriodControl mediaPeriodControl = ((ClippingPeriod) mediaPeriod).period;
        this.upstream.releasePeriod(mediaPeriodControl);
        if (!activePeriods.isEmpty() || this.isLive) {
            return;
        }
        vv0 clippingTimeline = this.clippingTimeline;
        // getClass() throws NullPointerException when no clipping timeline exists yet.
        clippingTimeline.getClass();
        // With no active periods left, this pass takes the recompute branch, so the clip bounds
        // follow the current default position again.
        updateTimeline(clippingTimeline.timeline);
    }

    @Override
    public final void releaseSourceInternal() {
        super.releaseSourceInternal();
        this.timelineError = null;
        this.clippingTimeline = null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
