package app.core;

/**
 * Turns a seek time into the target value that SeekableSource searches the stream for.
 */
public interface PositionEstimator {

    long timeToPosition(long timeUs);
}
