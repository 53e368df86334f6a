/*
 * Wraps a MediaPeriodControl so that its time base is shifted by offsetUs. Positions passed inward
 * have offsetUs subtracted, and positions returned outward have it added. The wrapper also acts as
 * the wrapped period's callback: it registers itself in startPreparation and forwards onPrepared
 * and onContinueLoadingRequested to the outer callback, naming itself as the source. Sample
 * streams are wrapped in OffsetSampleStream so callers see shifted streams.
 */
package app.core;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelection;

import java.util.Objects;

public final class OffsetMediaPeriod implements MediaPeriodControl, MediaPeriodCallback {
    public MediaPeriodCallback callback;
    public final MediaPeriodControl mediaPeriod;
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriodControl mediaPeriodControl, long j) {
        this.mediaPeriod = mediaPeriodControl;
        this.offsetUs = j;
    }

    @Override
    public final long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j) {
        // Unwraps the caller's OffsetSampleStream entries so the wrapped period sees its own
        // streams; null slots stay null.
        SampleStream[] sampleStreamArr2 = new SampleStream[sampleStreamArr.length];
        for (int i = 0; i < sampleStreamArr.length; i++) {
            OffsetSampleStream offsetSampleStream2 = (OffsetSampleStream) sampleStreamArr[i];
            sampleStreamArr2[i] = offsetSampleStream2 != null ? offsetSampleStream2.stream : null;
        }
        long j2 = this.offsetUs;
        // With offsetUs 1,000,000 and a requested position of 5,000,000, the wrapped period
        // selects at 4,000,000. A result of 4,000,000 is returned as 5,000,000.
        long selectedPositionUs = this.mediaPeriod.selectTracks(trackSelectionArr, zArr, sampleStreamArr2, zArr2, j - j2);
        for (int i2 = 0; i2 < sampleStreamArr.length; i2++) {
            SampleStream sampleStream = sampleStreamArr2[i2];
            if (sampleStream == null) {
                sampleStreamArr[i2] = null;
            } else if (sampleStreamArr[i2] == null || ((OffsetSampleStream) sampleStreamArr[i2]).stream != sampleStream) {
                sampleStreamArr[i2] = new OffsetSampleStream(sampleStream, j2);
            }
        }
        return selectedPositionUs + j2;
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.mediaPeriod.getBufferedPositionUs();
        // Long.MIN_VALUE is passed through unshifted so the sentinel survives. Adding the offset
        // would turn it into an ordinary position.
        return bufferedPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : bufferedPositionUs + this.offsetUs;
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader sequenceableLoader) {
        MediaPeriodCallback callback = this.callback;
        // The callback is stored only by startPreparation, so a prepare or loading event before
        // that call throws here.
        Objects.requireNonNull(callback);
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void startPreparation(MediaPeriodCallback callback, long j) {
        this.callback = callback;
        this.mediaPeriod.startPreparation(this, j - this.offsetUs);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.mediaPeriod.reevaluateBuffer(j - this.offsetUs);
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs == Long.MIN_VALUE ? Long.MIN_VALUE : this.offsetUs + nextLoadPositionUs;
    }

    @Override
    public final void checkPrepareError() {
        this.mediaPeriod.checkPrepareError();
    }

    @Override
    public final boolean continueLoading(PlaybackSnapshot snapshot) {
        // A new snapshot is built in which only the position is shifted back by offsetUs. The
        // other two fields are copied unchanged.
        PlaybackPosition position = new PlaybackPosition(0);
        position.maxLevel = snapshot.speed;
        position.endTimeUs = snapshot.bufferedPosition;
        position.startTimeUs = snapshot.position - this.offsetUs;
        return this.mediaPeriod.continueLoading(new PlaybackSnapshot(position));
    }

    @Override
    public final long seekTo(long j, SeekParameters seekParameters) {
        long j2 = this.offsetUs;
        return this.mediaPeriod.seekTo(j - j2, seekParameters) + j2;
    }

    @Override
    public final long queryBufferedUs() {
        long bufferedUs = this.mediaPeriod.queryBufferedUs();
        // This sentinel value is returned as is rather than shifted, for the same reason as in
        // getBufferedPositionUs.
        return bufferedUs == -9223372036854775807L ? -9223372036854775807L : bufferedUs + this.offsetUs;
    }

    @Override
    public final long advanceTo(long j) {
        long j2 = this.offsetUs;
        return this.mediaPeriod.advanceTo(j - j2) + j2;
    }

    @Override
    public final void onPrepared(MediaPeriodControl mediaPeriodControl) {
        MediaPeriodCallback callback = this.callback;
        Objects.requireNonNull(callback);
        callback.onPrepared(this);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }

    @Override
    public final TrackGroupArray listTrackGroups() {
        return this.mediaPeriod.listTrackGroups();
    }

    @Override
    public final void releaseBuffer(long j) {
        // releaseBuffer and reevaluateBuffer both take outer positions, so offsetUs is subtracted
        // before forwarding.
        this.mediaPeriod.releaseBuffer(j - this.offsetUs);
    }
}
