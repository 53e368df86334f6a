/*
 * Feeds the timing and byte counts of transfers into each registered tracker so it can update its
 * bitrate estimate. Callers register trackers with addTracker, then for each transfer call
 * beginTransfer, addBytes any number of times, and endTransfer, in that order. The request stored
 * by beginTransfer is read by the later calls and cleared by endTransfer. A tracker is updated
 * while holding its own monitor, and only when countsTransfer is true and the request lacks flag
 * 8.
 */
package app.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Objects;

/** Base class that reports the progress of data transfers to registered trackers. */
public abstract class AbstractTransferTracker implements TransferSource {

  /**
   * Fixed for each source; when false, the three transfer callbacks leave every tracker unchanged.
   */
  public final boolean countsTransfer;
  public final ArrayList trackers;
  /**
   * Number of registered trackers; the loops read only the first size entries, so it must move in
   * step with trackers.
   */
  public int size;

  public TransferRequest request;

  /**
   * @param isNetwork Whether transfers of this source are reported to the trackers.
   */
  public AbstractTransferTracker(boolean isNetwork) {
    this.countsTransfer = isNetwork;
    this.trackers = new ArrayList<>(1);
  }

  @Override
  public final void addTracker(SettingsMarker tracker) {
    // Null is rejected up front, and an entry equal to one already present is ignored, so a
    // tracker is counted once.
    Objects.requireNonNull(tracker);
    if (!trackers.contains(tracker)) {
      trackers.add(tracker);
      size++;
    }
  }

  public final void notifyTrackersStarted() {
    for (int i = 0; i < size; i++) {
      ((SettingsMarker) trackers.get(i)).getClass();
    }
  }

  /** Should be called at the beginning of a data transfer. */
  public final void beginTransfer(TransferRequest request) {
    this.request = request;
    for (int i = 0; i < size; i++) {
      SettingsMarker tracker = (SettingsMarker) trackers.get(i);
      boolean isNetwork = countsTransfer;
      // Every registered tracker must be a ConcreteTransferTracker, or this cast throws.
      ConcreteTransferTracker concrete = (ConcreteTransferTracker) tracker;
      synchronized (concrete) {
        DefaultValues defaults = ConcreteTransferTracker.DEFAULTS;
        // Requests carrying flag 8 are left out of the measurement.
        if (isNetwork && (request.flags & 8) != 8) {
          // When transfers overlap, only the one that opens a sample sets its start time;
          // streamCount counts the open transfers.
          if (concrete.streamCount == 0) {
            Objects.requireNonNull(concrete.clock);
            concrete.sampleStartTimeMs = SystemClock.elapsedRealtime();
          }
          concrete.streamCount++;
        }
      }
    }
  }

  /**
   * Should be called immediately prior to the transfer of a chunk of bytes.
   *
   * @param bytesTransferred The number of bytes that will be transferred.
   */
  public final void addBytes(int bytesTransferred) {
    TransferRequest n = request;
    String s = Constants.INFO;
    for (int i = 0; i < size; i++) {
      SettingsMarker tracker = (SettingsMarker) trackers.get(i);
      boolean isNetwork = countsTransfer;
      ConcreteTransferTracker concrete = (ConcreteTransferTracker) tracker;
      synchronized (concrete) {
        DefaultValues defaults = ConcreteTransferTracker.DEFAULTS;
        if (isNetwork && (n.flags & 8) != 8) {
          concrete.sampleBytesTransferred += (long) bytesTransferred;
        }
      }
    }
  }

  /** Should be called at the end of a data transfer. */
  public final void endTransfer() {
    TransferRequest n = request;
    String s = Constants.INFO;
    for (int i = 0; i < size; i++) {
      SettingsMarker tracker = (SettingsMarker) trackers.get(i);
      boolean isNetwork = countsTransfer;
      ConcreteTransferTracker concrete = (ConcreteTransferTracker) tracker;
      synchronized (concrete) {
        DefaultValues defaults = ConcreteTransferTracker.DEFAULTS;
        if (isNetwork && (n.flags & 8) != 8) {
          // Fails if endTransfer comes without a matching counted beginTransfer.
          Checks.checkState(concrete.streamCount > 0);
          Objects.requireNonNull(concrete.clock);
          long nowMs = SystemClock.elapsedRealtime();
          int sampleElapsedTimeMs = (int) (nowMs - concrete.sampleStartTimeMs);
          concrete.totalElapsedTimeMs += (long) sampleElapsedTimeMs;
          long totalBytes = concrete.totalBytesTransferred;
          long sampleBytes = concrete.sampleBytesTransferred;
          concrete.totalBytesTransferred = totalBytes + sampleBytes;
          if (sampleElapsedTimeMs > 0) {
            // The weight is the square root of the sample bytes and the value is bits per second:
            // 250000 bytes over 500 ms gives weight 500 and a value of 250000 * 8000 / 500 =
            // 4000000.
            concrete.percentile.addSample(
                (int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / sampleElapsedTimeMs);
            // The percentile becomes the estimate only after 2000 ms or 524288 bytes have been
            // seen in total; before that the previous bitrateEstimate is reported.
            if (concrete.totalElapsedTimeMs >= 2000L || concrete.totalBytesTransferred >= 524288L) {
              concrete.bitrateEstimate = (long) concrete.percentile.getPercentile();
            }
            concrete.reportSample(
                sampleElapsedTimeMs, concrete.sampleBytesTransferred, concrete.bitrateEstimate);
            // The next sample starts now; when the elapsed time is zero, no sample is recorded and
            // these fields keep their values.
            concrete.sampleStartTimeMs = nowMs;
            concrete.sampleBytesTransferred = 0L;
          }
          concrete.streamCount--;
        }
      }
    }
    request = null;
  }
}
