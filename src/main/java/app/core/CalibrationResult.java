/*
 * Value holder for a calibration run: a renderer name, the highest quality tier reached and
 * per-tier timings in milliseconds. equals, hashCode and toString use all three fields, and the
 * timings array is compared by content.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class CalibrationResult {
    public final String renderer;
    public final QualityTier maxTier;
    public final float[] tierTimingsMs;

    public CalibrationResult(String renderer, QualityTier maxTier, float[] tierTimingsMs) {
        Intrinsics.checkNotNullParameter(maxTier, "maxTier");
        this.renderer = renderer;
        this.maxTier = maxTier;
        this.tierTimingsMs = tierTimingsMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalibrationResult)) {
            return false;
        }
        CalibrationResult calibrationResult = (CalibrationResult) other;
        // Arrays.equals compares timings element by element, so two results built from different
        // arrays with equal contents are equal.
        return Intrinsics.areEqual(this.renderer, calibrationResult.renderer) && this.maxTier == calibrationResult.maxTier && Arrays.equals(this.tierTimingsMs, calibrationResult.tierTimingsMs);
    }

    @Override
    public final int hashCode() {
        // The hash is (31*r + t)*31 + a, where r, t and a are the hashes of renderer, tier and
        // array. For example, r=1, t=2, a=3 gives 33*31+3 = 1026.
        int rendererHash = this.renderer.hashCode() * 31;
        int tierHash = (this.maxTier.hashCode() + rendererHash) * 31;
        return Arrays.hashCode(this.tierTimingsMs) + tierHash;
    }

    @Override
    public final String toString() {
        String strArrayToString = Arrays.toString(this.tierTimingsMs);
        StringBuilder sb = new StringBuilder("CalibrationResult(renderer=");
        sb.append(this.renderer);
        sb.append(", maxTier=");
        sb.append(this.maxTier);
        sb.append(", tierTimingsMs=");
        return ShapeFactory.finishToString(sb, strArrayToString, ")");
    }
}
