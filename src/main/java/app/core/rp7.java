package app.core;

/**
 * A damped spring moving towards a final position: a is the final position, b the natural
 * frequency (the square root of the stiffness), c the damping ratio.
 */
public final class rp7 {
    public float a;
    public double b;
    public float c;

    /**
     * Where the spring is after playTimeMillis, starting at value with velocity: the new value in
     * the low 32 bits and the new velocity in the high 32 bits (as SpringMotion reads them).
     */
    public final long a(float value, float velocity, long playTimeMillis) {
        double displacementStart = value - this.a;
        double seconds = playTimeMillis / 1000.0;
        double dampingRatio = this.c;
        double naturalFrequency = this.b;
        double dampingRatioSquared = dampingRatio * dampingRatio;
        double r = -dampingRatio * naturalFrequency;
        double displacement;
        double newVelocity;
        if (dampingRatio > 1.0) {
            // Overdamped: two real roots.
            double s = naturalFrequency * Math.sqrt(dampingRatioSquared - 1.0);
            double gammaPlus = r + s;
            double gammaMinus = r - s;
            double coefficientB = (gammaMinus * displacementStart - velocity) / (gammaMinus - gammaPlus);
            double coefficientA = displacementStart - coefficientB;
            displacement = coefficientA * Math.exp(gammaMinus * seconds) + coefficientB * Math.exp(gammaPlus * seconds);
            newVelocity = coefficientA * gammaMinus * Math.exp(gammaMinus * seconds)
                    + coefficientB * gammaPlus * Math.exp(gammaPlus * seconds);
        } else if (dampingRatio == 1.0) {
            // Critically damped.
            double coefficientA = displacementStart;
            double coefficientB = velocity + naturalFrequency * displacementStart;
            double decay = Math.exp(-naturalFrequency * seconds);
            displacement = (coefficientA + coefficientB * seconds) * decay;
            newVelocity = (coefficientA + coefficientB * seconds) * decay * -naturalFrequency + coefficientB * decay;
        } else {
            // Underdamped: oscillates around the final position.
            double dampedFrequency = naturalFrequency * Math.sqrt(1.0 - dampingRatioSquared);
            double cosCoefficient = displacementStart;
            double sinCoefficient = (-r * displacementStart + velocity) / dampedFrequency;
            double angle = dampedFrequency * seconds;
            double decay = Math.exp(r * seconds);
            displacement = decay * (cosCoefficient * Math.cos(angle) + sinCoefficient * Math.sin(angle));
            newVelocity = displacement * r
                    + decay * (-dampedFrequency * cosCoefficient * Math.sin(angle) + dampedFrequency * sinCoefficient * Math.cos(angle));
        }
        float newValue = (float) (displacement + this.a);
        return ((long) Float.floatToRawIntBits((float) newVelocity) << 32)
                | (Float.floatToRawIntBits(newValue) & 0xffffffffL);
    }
}
