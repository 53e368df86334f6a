package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The slide part of an enter or exit transition: the offset for a size, and its animation.
 */
public final class SlideSpec {
    public final Function1 slideOffset;
    public final TrackingListener animationSpec;

    public SlideSpec(Function1 slideOffset, TrackingListener animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SlideSpec)) {
            return false;
        }
        SlideSpec other = (SlideSpec) that;
        return gk3.e(slideOffset, other.slideOffset) && gk3.e(animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        return slideOffset.hashCode() * 31 + animationSpec.hashCode();
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")";
    }
}
