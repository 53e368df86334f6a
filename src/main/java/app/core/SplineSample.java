package app.core;

/**
 * One reading of the fling spline (CubicBezierTable.sampleAt): the position reached, as a
 * fraction of the whole distance, and the velocity there.
 */
public final class SplineSample {
    public final float position;
    public final float velocity;

    public SplineSample(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }

}
