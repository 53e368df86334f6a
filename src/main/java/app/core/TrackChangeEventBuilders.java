/*
 * Static helpers for Android's media metrics and content APIs: three create fresh PlaybackMetrics,
 * PlaybackStateEvent and ContentInfo builders, and the rest each set one field on a builder passed
 * in. Each setter helper changes the caller's builder in place and returns nothing, so the caller
 * keeps the builder and calls build itself once all fields are set.
 */
package app.core;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class TrackChangeEventBuilders {
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void withTrackStateOff(TrackChangeEvent.Builder builder) {
        // 0 is TrackChangeEvent.TRACK_STATE_OFF, marking the track as no longer selected.
        builder.setTrackState(0);
    }

    /**
     * Frame rate is a float in frames per second, as the platform builder takes it.
     */
    public static void withVideoFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }

    public static void withTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static void withExtras(ContentInfo.Builder builder, Bundle extras) {
        // Extras go to the ContentInfo builder, not to a TrackChangeEvent builder.
        builder.setExtras(extras);
    }

    public static void withTrackStateOn(TrackChangeEvent.Builder builder) {
        // 1 is TrackChangeEvent.TRACK_STATE_ON, marking the track as selected.
        builder.setTrackState(1);
    }

    public static void withCodecName(TrackChangeEvent.Builder builder, String codecName) {
        builder.setCodecName(codecName);
    }

    public static void withChannelCount(TrackChangeEvent.Builder builder, int channelCount) {
        builder.setChannelCount(channelCount);
    }

    public static void withContainerMimeType(TrackChangeEvent.Builder builder, String containerMimeType) {
        builder.setContainerMimeType(containerMimeType);
    }

    public static void withSampleMimeType(TrackChangeEvent.Builder builder, String sampleMimeType) {
        builder.setSampleMimeType(sampleMimeType);
    }

    public static void withHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }

    public static void withWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }

    public static void withLanguageRegion(TrackChangeEvent.Builder builder, String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    public static void withBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        // Bitrate is in bits per second, as the platform builder takes it.
        builder.setBitrate(bitrate);
    }
}
