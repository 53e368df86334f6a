/*
 * Value holder for a fade whose alpha is fixed at 0.0, so equality, hashing and the string form
 * vary only with animationSpec.
 */
package app.core;

public final class FadeSpec {
    public final TrackingListener animationSpec;

    public FadeSpec(TrackingListener animationspec) {
        animationSpec = animationspec;
    }

    @Override
    public final boolean equals(Object that) {
        if (this != that) {
            if (that instanceof FadeSpec) {
                FadeSpec other = (FadeSpec)that;
                // Comparing 0.0 with itself always passes, so the result rests only on gk3.e over
                // the two specs.
                if (Float.compare(0.0F, 0.0F) == 0 && gk3.e(animationSpec, other.animationSpec)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(0.0F);
        // animationSpec.hashCode is called directly, so a null spec throws here.
        result = result * 31 + animationSpec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Fade(alpha=0.0, animationSpec=" + animationSpec + ")";
    }
}
