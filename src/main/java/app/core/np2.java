package app.core;

/**
 * A float animation in the animation copies: b gives the value and e the velocity at a play time
 * (nanoseconds), d the end velocity, c the duration in nanoseconds.
 */
public interface np2 {
    float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

    long c(float initialValue, float targetValue, float initialVelocity);

    float d(float initialValue, float targetValue, float initialVelocity);

    float e(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
