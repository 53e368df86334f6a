/*
 * Media source that exposes one period for its media item and publishes a single-period timeline
 * for it. prepareSourceInternal ties the event dispatcher to the calling thread's Looper and
 * player, then publishes a first timeline. onSourceInfoRefreshed updates the duration, seekability
 * and liveness, and publishes again only when one of them changes. Until that first refresh the
 * timeline is wrapped in ForwardingTimeline, and hasPendingTimeline tracks this. mediaItem is read
 * and swapped through synchronized methods.
 */
package app.core;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A media source with a single period.
 */
public final class TimelineMediaSource extends MediaSourceBase {

    // Marker for an unknown time.
    private static final long TIME_UNSET = -9223372036854775807L;

    public final DataSourceFactory dataSourceFactory;
    public final DrmSessionManager drmSessionManager2;
    public final EventDispatcher eventDispatcher2;
    public final EmptyDisposable loadErrorHandling;
    public final int continueLoadingCount;
    public final Format allocator;

    /**
     * True from construction until onSourceInfoRefreshed first runs.
     */
    public boolean hasPendingTimeline;
    /**
     * The duration in microseconds given to the timeline, TIME_UNSET until a refresh supplies one.
     */
    public long pendingPositionUs;
    public boolean isSeekable;
    public boolean isLive;
    public MediaItem2 mediaItem;
    public SettingsMarker transferListener;

    public TimelineMediaSource(
            MediaItem2 mediaItem,
            DataSourceFactory dataSourceFactory,
            DrmSessionManager drmSessionManager,
            EventDispatcher eventDispatcher,
            EmptyDisposable loadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes,
            Format allocator) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManager2 = drmSessionManager;
        this.eventDispatcher2 = eventDispatcher;
        this.loadErrorHandling = loadErrorHandlingPolicy;
        this.continueLoadingCount = continueLoadingCheckIntervalBytes;
        this.allocator = allocator;
        hasPendingTimeline = true;
        pendingPositionUs = TIME_UNSET;
    }

    @Override
    public final void prepareSourceInternal(SettingsMarker mediaTransferListener) {
        transferListener = mediaTransferListener;
        // Requires a Looper on the calling thread and a playerId that is already set; either one
        // missing throws NullPointerException.
        Looper looper = Looper.myLooper();
        Objects.requireNonNull(looper);
        PlayerSession playerId = this.playerId;
        Objects.requireNonNull(playerId);
        eventDispatcher2.setPlayer(looper, playerId);
        eventDispatcher2.prepare();
        // Publishes the first timeline, which is wrapped because no refresh has happened yet.
        refreshSourceInfo();
    }

    @Override
    public final void releaseSourceInternal() {
        eventDispatcher2.release();
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
        // Nothing to do.
    }

    @Override
    public final synchronized MediaItem2 getMediaItem() {
        return mediaItem;
    }

    @Override
    public final boolean canUpdateMediaItem(MediaItem2 mediaItem) {
        // The current item must have a local configuration. The new one must have one too, with
        // the same uri, duration and custom cache key, or the update is refused.
        MediaItem v = getMediaItem().localConfiguration;
        Objects.requireNonNull(v);
        MediaItem v1 = mediaItem.localConfiguration;
        return v1 != null
                && v1.uri.equals(v.uri)
                && v1.durationMs == v.durationMs
                && Objects.equals(v1.customCacheKey, v.customCacheKey);
    }

    @Override
    public final synchronized void onMediaItemChanged(MediaItem2 mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public final MediaPeriodControl createPeriod(MediaPeriodId id, ClientCache allocator, long startPositionUs) {
        // Each period gets its own data source. The transfer listener saved by
        // prepareSourceInternal is attached only when one was set.
        DataReader dataSource = dataSourceFactory.createDataSource();
        SettingsMarker transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addListener(transferListener);
        }
        MediaItem v = getMediaItem().localConfiguration;
        Objects.requireNonNull(v);
        Uri uri = v.uri;
        Objects.requireNonNull(playerId);
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) drmSessionManager2.extractorsFactory;
        ClientCache extractor = new ClientCache(extractorsFactory);
        CopyOnWriteArrayList listeners = drmEventDispatcher.listeners;
        DrmEventDispatcher drmDispatcher = new DrmEventDispatcher(listeners, 0, id);
        MediaEventDispatcher mediaDispatcher = createEventDispatcher(id);
        String customCacheKey = v.customCacheKey;
        // The item's duration in milliseconds is converted to microseconds for the period.
        long durationUs = Constants.millisToMicros(v.durationMs);
        return new MediaPeriodImpl(
                uri,
                dataSource,
                extractor,
                eventDispatcher2,
                drmDispatcher,
                loadErrorHandling,
                mediaDispatcher,
                this,
                allocator,
                customCacheKey,
                continueLoadingCount,
                this.allocator,
                durationUs,
                null);
    }

    @Override
    public final void releasePeriod(MediaPeriodControl mediaPeriod) {
        MediaPeriodImpl period = (MediaPeriodImpl) mediaPeriod;
        // Only a prepared period has sample queues to clear. Each queue is discarded, and any DRM
        // session it holds is released with that queue's dispatcher, then its session and format
        // are cleared.
        if (period.prepared) {
            for (SampleBuffer sampleQueue : period.sampleQueues) {
                sampleQueue.discard();
                DrmHandle drmSession = sampleQueue.drmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.eventDispatcher);
                    sampleQueue.drmSession = null;
                    sampleQueue.currentFormat = null;
                }
            }
        }
        // These steps run even for an unprepared period: the loader is released, pending handler
        // messages are dropped and the callback is detached before the period is marked released.
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    public final void refreshSourceInfo() {
        long durationUs = pendingPositionUs;
        boolean isSeekable = this.isSeekable;
        boolean isLive = this.isLive;
        MediaItem2 mediaItem = getMediaItem();
        // The live configuration is passed only while the source is live; otherwise the timeline
        // gets null.
        LiveSettings liveConfiguration = isLive ? mediaItem.liveConfiguration : null;
        // The same duration is used twice and both offsets are 0, and seekability comes from the
        // last refresh.
        Timeline timeline =
                new SinglePeriodTimeline(
                        TIME_UNSET,
                        TIME_UNSET,
                        durationUs,
                        durationUs,
                        0L,
                        0L,
                        isSeekable,
                        false,
                        false,
                        null,
                        mediaItem,
                        liveConfiguration);
        // Before the first refresh the timeline is wrapped in ForwardingTimeline.
        if (hasPendingTimeline) {
            timeline = new ForwardingTimeline(timeline);
        }
        refreshSourceInfo(timeline);
    }

    public final void onSourceInfoRefreshed(long durationUs, SeekInfo seekInfo, boolean isLive) {
        // An unknown duration keeps the last known one. If pendingPositionUs is 10000000 and
        // TIME_UNSET arrives, the comparison below uses 10000000.
        if (durationUs == TIME_UNSET) {
            durationUs = pendingPositionUs;
        }
        boolean isSeekable = seekInfo.isSeekable();
        // After the first refresh, an update with the same duration, seekability and liveness
        // publishes nothing. The first call always publishes because hasPendingTimeline is still
        // true.
        if (!hasPendingTimeline
                && pendingPositionUs == durationUs
                && this.isSeekable == isSeekable
                && this.isLive == isLive) {
            return;
        }
        pendingPositionUs = durationUs;
        this.isSeekable = isSeekable;
        this.isLive = isLive;
        hasPendingTimeline = false;
        refreshSourceInfo();
    }
}
