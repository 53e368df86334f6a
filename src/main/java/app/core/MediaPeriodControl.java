/*
 * Declares the operations of a loadable media period on top of SequenceableLoader. They include
 * starting preparation with a callback, reporting preparation errors, listing track groups,
 * selecting tracks into sample streams, seeking with SeekParameters, querying and releasing
 * buffers, and advancing to a position.
 */
package app.core;

import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.TrackSelection;

public interface MediaPeriodControl extends SequenceableLoader {
    void checkPrepareError();

    long queryBufferedUs();

    TrackGroupArray listTrackGroups();

    long seekTo(long j, SeekParameters seekParameters);

    long selectTracks(TrackSelection[] trackSelectionArr, boolean[] zArr, SampleStream[] sampleStreamArr, boolean[] zArr2, long j);

    void releaseBuffer(long j);

    void startPreparation(MediaPeriodCallback preparationCallback, long j);

    long advanceTo(long j);
}
