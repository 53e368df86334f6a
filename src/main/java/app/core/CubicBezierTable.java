/*
 * Precomputes a 101-entry table of a cubic Bézier curve that runs from 0 to 1, then samples it by
 * linear interpolation. For each of 100 evenly spaced x targets, the static block bisects the
 * curve parameter until x is within 1e-5 and stores the y at that parameter. sampleAt clamps its
 * input to [0, 1] and finds the two entries around it. It returns the interpolated position, with
 * the slope between those entries as velocity.
 */
package app.core;

public abstract class CubicBezierTable {
    /** Spline positions sampled at 100 evenly spaced times, plus the end point. */
    public static final float[] samples = new float[101];

    // Fills the table by bisecting the spline parameter for each sample.
    static {
        float[] secondary = new float[101];
        // Not reset between samples: targets rise and x grows with the parameter, so each search
        // can begin at the previous lower bound.
        float lowerFirst = 0.0F;
        float lowerSecond = 0.0F;
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            float upperFirst = 1.0F;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            while (true) {
                t = (upperFirst - lowerFirst) / 2.0F + lowerFirst;
                oneMinusT = 1.0F - t;
                weight = t * 3.0F * oneMinusT;
                cube = t * t * t;
                float x = (t * 0.35000002F + oneMinusT * 0.175F) * weight + cube;
                // Bisection ends within 1e-5 in x; samples[i] then takes the y at that same
                // parameter.
                if (Math.abs(x - target) < 1e-05) {
                    break;
                }
                if (x > target) {
                    upperFirst = t;
                    continue;
                }
                lowerFirst = t;
            }
            samples[i] = (oneMinusT * 0.5F + t) * weight + cube;
            float upperSecond = 1.0F;
            float s;
            float oneMinusS;
            float weightS;
            float cubeS;
            while (true) {
                s = (upperSecond - lowerSecond) / 2.0F + lowerSecond;
                oneMinusS = 1.0F - s;
                weightS = s * 3.0F * oneMinusS;
                cubeS = s * s * s;
                float y = (oneMinusS * 0.5F + s) * weightS + cubeS;
                if (Math.abs(y - target) < 1e-05) {
                    break;
                }
                if (y > target) {
                    upperSecond = s;
                    continue;
                }
                lowerSecond = s;
            }
            secondary[i] = (s * 0.35000002F + oneMinusS * 0.175F) * weightS + cubeS;
        }
        secondary[100] = 1.0F;
        // The last entry is set to the end point directly rather than searched.
        samples[100] = 1.0F;
    }

    public static SplineSample sampleAt(float x) {
        float velocity = 0.0F;
        float position = 1.0F;
        float xClamped = MathUtil.clamp(x, 0.0F, 1.0F);
        float steps = 100;
        // For x = 0.257, lowIndex is 25, so the result lies between samples[25] at 0.25 and
        // samples[26] at 0.26, and velocity is their difference times 100. NumberHelpers.linear
        // forms the position from x, t0, velocity and y0.
        int lowIndex = (int) (steps * xClamped);
        // x = 1 gives index 100, which has no upper neighbour, so the defaults of position 1 and
        // velocity 0 are returned.
        if (lowIndex < 100) {
            float t0 = lowIndex / steps;
            int highIndex = lowIndex + 1;
            float[] table = CubicBezierTable.samples;
            float y0 = table[lowIndex];
            velocity = (table[highIndex] - y0) / (highIndex / steps - t0);
            position = NumberHelpers.linear(xClamped, t0, velocity, y0);
        }
        return new SplineSample(position, velocity);
    }
}
