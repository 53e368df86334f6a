package app.core;

/**
 * The scale part of an enter or exit transition: the scale, the packed transform origin, and its
 * animation.
 */
public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final TrackingListener animationSpec;

    public ScaleSpec(float scale, long transformOrigin, TrackingListener animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ScaleSpec)) {
            return false;
        }
        ScaleSpec other = (ScaleSpec) that;
        return Float.compare(scale, other.scale) == 0 && transformOrigin == other.transformOrigin
                && gk3.e(animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scale);
        result = result * 31 + Long.hashCode(transformOrigin);
        return result * 31 + animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Scale(scale=" + scale + ", transformOrigin=" + transformOrigin + ", animationSpec=" + animationSpec + ")";
    }
}
