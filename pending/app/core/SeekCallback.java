/*
 * Frame callback for a FrameAnimator. It takes a frame time as a Long, records the first frame's
 * time as the start and marks the animator running. It then scales the elapsed time into play time
 * and hands that to the animator.
 */
package app.core;

public final class SeekCallback implements Invokable {
    public final FrameAnimator owner;
    public final float scale;

    public SeekCallback(FrameAnimator owner, float scale) {
        super();
        this.owner = owner;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object object) {
        long longValue = (Long) object;
        FrameAnimator owner = this.owner;
        boolean finished = owner.isFinished();
        LongState startTime = owner.startTime;
        // Once the animator is finished, frames are ignored.
        if (!finished) {
            // The first frame records the start time.
            if (((LongRecord) SnapshotAccess.current(startTime.firstRecord, startTime)).value == Long.MIN_VALUE) {
                startTime.setLong(longValue);
                ((MutableValue) owner.runningState.state).setValue(Boolean.TRUE);
            }
            long l2 = longValue - ((LongRecord) SnapshotAccess.current(startTime.firstRecord, startTime)).value;
            float scale = this.scale;
            // A zero scale skips the division and onFrame is told so through its first argument.
            // At scale 2, 1000 elapsed becomes 500.
            if (scale != 0.0F) {
                l2 = DensityConverter.roundToLong((double) l2 / scale);
            }
            owner.setPlayTime(l2);
            owner.onFrame(scale == 0.0F, l2);
        }
        return UnitValue.INSTANCE;
    }
}
