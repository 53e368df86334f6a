/*
 * Spring timing for animations. The constructor stores the damping ratio and stiffness in an rp7
 * state, keeping the stiffness as its square root. c works out how long the spring needs to settle
 * within one valueScale of the target and returns nanoseconds truncated to whole milliseconds. b
 * and e convert the play time to milliseconds, store the target in the shared state, call state.a,
 * and each keep one half of the long it returns as a float. d always returns 0.
 */
package app.core;

public final class SpringMotion implements np2 {
    /**
     * Shared by b, e and c. The c field holds the damping ratio, the b field holds the square root
     * of the stiffness, and b and e overwrite the a field on every call.
     */
    public final rp7 spring;
    /**
     * Divides displacement and velocity in c. The settle threshold of 1.0 in scaled units
     * therefore means within valueScale of the target in real units, for example within 0.5 when
     * valueScale is 0.5.
     */
    public final float valueScale;

    public SpringMotion(
            float dampingRatio,
            float stiffness,
            float valueScale) {
        this.valueScale = valueScale;
        // Defaults of 1, √50 and 1 are written first and then replaced from the arguments below.
        rp7 state = new rp7();
        state.a = 1.0F;
        state.b = Math.sqrt(50.0);
        state.c = 1.0F;
        if (dampingRatio < 0.0F) {
            xz5.a("Damping ratio must be non-negative");
        }
        state.c = dampingRatio;
        double naturalFrequency = state.b;
        if ((float) (naturalFrequency * naturalFrequency) <= 0.0F) {
            xz5.a("Spring stiffness constant must be positive.");
        }
        // Stored as a square root and squared again in c. A stiffness of 400 gives b = 20, and c
        // recovers 400.
        state.b = Math.sqrt(stiffness);
        this.spring = state;
    }

    @Override
    public final long c(
            float initialValue,
            float targetValue,
            float initialVelocity) {
        rp7 state = this.spring;
        double naturalFrequency = state.b;
        float stiffness = (float) (naturalFrequency * naturalFrequency);
        float dampingRatio = state.c;
        float scale = this.valueScale;
        // Both values are measured in units of valueScale. With valueScale 0 they become infinite
        // or NaN under float division.
        float scaledDisplacement = (initialValue - targetValue) / scale;
        float scaledVelocity = initialVelocity / scale;
        long durationMillis;
        // Zero damping takes a fixed 9223372036854 ms. Multiplied by 1,000,000 at the end this
        // gives 9223372036854000000 ns, just under Long.MAX_VALUE, so the product does not
        // overflow.
        if (dampingRatio == 0.0F) {
            durationMillis = 9223372036854L;
        } else {
            double stiffnessValue = stiffness;
            double damping = dampingRatio;
            double velocity = scaledVelocity;
            double displacement = scaledDisplacement;
            double threshold = 1.0F;
            // 특성 방정식의 근
            double dampingCoefficient = damping * 2.0 * Math.sqrt(stiffnessValue);
            // With c = 2ζ√k, the roots are (−c ± √(c² − 4k)) / 2. For ζ < 1 the discriminant is
            // negative, so root1 holds the real part −ζ√k and rootImaginary holds half of √(4k −
            // c²).
            double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
            double sqrtDiscriminant;
            if (discriminant < 0.0) {
                sqrtDiscriminant = 0.0;
            } else {
                sqrtDiscriminant = Math.sqrt(discriminant);
            }
            double sqrtNegDiscriminant = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negCoefficient = -dampingCoefficient;
            double root1 = (negCoefficient + sqrtDiscriminant) * 0.5;
            double rootImaginary = sqrtNegDiscriminant * 0.5;
            double root2 = (negCoefficient - sqrtDiscriminant) * 0.5;
            // A spring already at rest on the target needs no time.
            if (displacement == 0.0 && velocity == 0.0) {
                durationMillis = 0L;
            } else {
                // Flipping the velocity together with using absDisplacement mirrors a negative
                // start, so every case below works with a positive displacement.
                if (displacement < 0.0) {
                    velocity = -velocity;
                }
                double absDisplacement = Math.abs(displacement);
                double change = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // 과감쇠
                    double rootDiff = root1 - root2;
                    // Overdamped motion is x(t) = c1·e^(r1·t) + c2·e^(r2·t). Solving c1 + c2 = x0
                    // and c1·r1 + c2·r2 = v gives these two coefficients.
                    double coefficient2 = (root1 * absDisplacement - velocity) / rootDiff;
                    double coefficient1 = absDisplacement - coefficient2;
                    time = Math.log(Math.abs(threshold / coefficient1)) / root1;
                    double time2 = Math.log(Math.abs(threshold / coefficient2)) / root2;
                    // Masking the sign bit and comparing with the bit pattern of positive infinity
                    // accepts only finite values. The larger of the two single-term estimates is
                    // kept when both are finite; otherwise time2 is used.
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    double slope1 = coefficient1 * root1;
                    // This is the time where the slope of x(t) is zero. If x at that time does not
                    // reach −1, the threshold is flipped so Newton solves x(t) = +1; otherwise it
                    // solves x(t) = −1, starting from where the curvature changes sign.
                    double inflectionTime = Math.log(slope1 / (-coefficient2 * root2)) / (root2 - root1);
                    if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0)) {
                        if (inflectionTime > 0.0) {
                            double firstTerm = Math.exp(root1 * inflectionTime) * coefficient1;
                            if (-(Math.exp(inflectionTime * root2) * coefficient2 + firstTerm) < threshold) {
                                threshold = -threshold;
                                time = coefficient2 < 0.0 && coefficient1 > 0.0 ? 0.0 : time;
                            } else {
                                time = Math.log(-(coefficient2 * root2 * root2) / (slope1 * root1)) / rootDiff;
                            }
                        } else {
                            time = Math.log(-(coefficient2 * root2 * root2) / (slope1 * root1)) / rootDiff;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    double slopeTerm1 = Math.exp(root1 * time) * slope1;
                    double slope2 = coefficient2 * root2;
                    // Newton divides by this slope, so it is skipped when the slope at the
                    // starting time is below 0.0001 in magnitude.
                    if (!(Math.abs(Math.exp(root2 * time) * slope2 + slopeTerm1) < 0.0001)) {
                        // 뉴턴 방법으로 시간 보정
                        int i = 0;
                        // Stops once a step moves the time by 0.001 s or less, or after 100 steps,
                        // whichever comes first.
                        while (change > 0.001 && i < 100) {
                            i++;
                            double exponent1 = root1 * time;
                            double term1 = Math.exp(exponent1) * coefficient1;
                            double exponent2 = root2 * time;
                            double value = Math.exp(exponent2) * coefficient2 + term1 + threshold;
                            double derivativeTerm = Math.exp(exponent1) * slope1;
                            double nextTime = time - value / (Math.exp(exponent2) * slope2 + derivativeTerm);
                            change = Math.abs(time - nextTime);
                            time = nextTime;
                        }
                    }
                } else if (damping < 1.0) {
                    // 부족감쇠
                    double sinCoefficient = (velocity - root1 * absDisplacement) / rootImaginary;
                    // Example with ζ = 0.5, k = 100, x0 = 100 and v = 0: root1 = −5 and
                    // rootImaginary ≈ 8.66, so sinCoefficient ≈ 57.7 and the amplitude is ≈ 115.5.
                    // ln(1/115.5) / −5 ≈ 0.95 s, which returns 949000000 ns.
                    time = Math.log(threshold / Math.sqrt(sinCoefficient * sinCoefficient + absDisplacement * absDisplacement)) / root1;
                } else {
                    // 임계감쇠
                    double rootDisplacement = root1 * absDisplacement;
                    // Critically damped motion is x(t) = (x0 + coefficient·t)·e^(root1·t). The
                    // six-step loop refines the time at which the coefficient·t term alone falls
                    // to the threshold.
                    double coefficient = velocity - rootDisplacement;
                    time = Math.log(Math.abs(threshold / absDisplacement)) / root1;
                    double estimate;
                    double logBase = estimate = Math.log(Math.abs(threshold / coefficient));
                    for (int i = 0; i < 6; i++) {
                        estimate = logBase - Math.log(Math.abs(estimate / root1));
                    }
                    double time2 = estimate / root1;
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(time2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, time2);
                        }
                    } else {
                        time = time2;
                    }
                    // This is where the derivative e^(rt)·((1 + rt)·coefficient + r·x0) is zero,
                    // matching the denominator of the Newton step below. If x there goes beyond
                    // −1, the start moves to the zero of the second derivative, −2/r −
                    // x0/coefficient.
                    double peakTime = -(rootDisplacement + coefficient) / (root1 * coefficient);
                    double peakExponent = root1 * peakTime;
                    double peakTerm = Math.exp(peakExponent) * absDisplacement;
                    double peakValue = Math.exp(peakExponent) * (coefficient * peakTime) + peakTerm;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (!(peakTime > 0.0) || !(-peakValue < threshold)) {
                            time = -(2.0 / root1) - absDisplacement / coefficient;
                        } else {
                            if (coefficient < 0.0 && absDisplacement > 0.0) {
                                time = 0.0;
                            }
                            threshold = -threshold;
                        }
                    } else {
                        threshold = -threshold;
                    }
                    // 뉴턴 방법으로 시간 보정
                    int i = 0;
                    while (change > 0.001 && i < 100) {
                        i++;
                        double exponent = root1 * time;
                        double nextTime = time
                                - (Math.exp(exponent) * (coefficient * time + absDisplacement) + threshold)
                                / (Math.exp(exponent) * ((1 + exponent) * coefficient + rootDisplacement));
                        change = Math.abs(time - nextTime);
                        time = nextTime;
                    }
                }
                // The cast truncates toward zero, so the nanosecond result is always a whole
                // number of milliseconds.
                durationMillis = (long) (time * 1000.0);
            }
        }
        return durationMillis * 1000000L;
    }

    @Override
    public final float d(float initialValue, float targetValue, float initialVelocity) {
        // Always 0, whatever the arguments.
        return 0.0f;
    }

    @Override
    public final float b(long playTimeNanos, float startValue, float targetValue, float startVelocity) {
        // Play time is truncated to whole milliseconds before use, so calls within the same
        // millisecond pass the same time.
        long playTimeMillis = playTimeNanos / 1000000L;
        rp7 state = this.spring;
        // The target is written into the shared state before each evaluation, so b and e always
        // use the target passed to that call.
        state.a = targetValue;
        return Float.intBitsToFloat((int) (state.a(startValue, startVelocity, playTimeMillis) & 0xffffffffL));
    }

    @Override
    public final float e(long playTimeNanos, float startValue, float targetValue, float startVelocity) {
        long playTimeMillis = playTimeNanos / 1000000L;
        rp7 state = this.spring;
        state.a = targetValue;
        // The arithmetic shift and the int cast keep the upper 32 bits, while b masks to the lower
        // 32. Each half is then read back as a float.
        return Float.intBitsToFloat((int) (state.a(startValue, startVelocity, playTimeMillis) >> 32));
    }
}
