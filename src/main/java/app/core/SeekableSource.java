/*
 * Seek map with a fixed duration that f() returns; c() always returns true. d() passes the
 * estimator's timeToPosition result for the requested time to SeekPointInterpolator.interpolate,
 * together with the data bounds, average bitrate and first-frame time, and that result becomes the
 * position.
 */
package app.core;

import app.core.a37;
import app.core.z27;

public final class SeekableSource implements a37 {
    public final long averageBitrate;
    public final long dataEnd;
    public final long dataStart;
    public final long durationUs;
    public final long firstFrameTime;
    public final PositionEstimator source;

    public SeekableSource(PositionEstimator positionEstimator, long durationUs, long dataStart, long dataEnd, long averageBitrate, long firstFrameTime) {
        this.source = positionEstimator;
        this.durationUs = durationUs;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
        this.averageBitrate = averageBitrate;
        this.firstFrameTime = firstFrameTime;
    }

    @Override
    public final long f() {
        return this.durationUs;
    }

    @Override
    public final z27 d(long timeUs) {
        long timeToPosition = this.source.timeToPosition(timeUs);
        long bitrate = this.averageBitrate;
        long firstFrame = this.firstFrameTime;
        // The returned point keeps the requested timeUs unchanged; only its position is computed.
        TimePosition timePosition = new TimePosition(timeUs, SeekPointInterpolator.interpolate(timeToPosition, 0L, this.dataStart, this.dataEnd, bitrate, firstFrame));
        return new z27(timePosition, timePosition);
    }

    @Override
    public final boolean c() {
        return true;
    }
}
