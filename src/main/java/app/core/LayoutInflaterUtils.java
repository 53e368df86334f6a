package app.core;

import android.content.Context;

/**
 * Layout look-ups of the views and dialogs: each gives the layout to inflate on this device (see
 * LayoutResolver), under the names the callers use.
 */
public final class LayoutInflaterUtils {
    private LayoutInflaterUtils() {
    }

    public static int resolveLayout(Context context, int layoutId) {
        return LayoutResolver.resolveLayout(context, layoutId);
    }

    public static int resolve(Context context, int layoutId) {
        return LayoutResolver.resolveLayout(context, layoutId);
    }

    public static int inflate(Context context, int layoutId) {
        return LayoutResolver.resolveLayout(context, layoutId);
    }


    public static int I(Context context, int layoutId) {
        return LayoutResolver.resolveLayout(context, layoutId);
    }

    /** Material's corner treatment of a corner family: 1 cut, any other rounded. */
    public static com.google.android.material.shape.CornerTreatment createTreatment(int cornerFamily) {
        return cornerFamily == 1 ? new com.google.android.material.shape.CutCornerTreatment()
                : new com.google.android.material.shape.RoundedCornerTreatment();
    }

    /** Material's motion duration of a theme attribute, or the default. */
    public static int resolveDuration(Context context, int attr, int defaultDuration) {
        return com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, attr, defaultDuration);
    }

    /** Material's motion interpolator of a theme attribute, or the default. */
    public static android.animation.TimeInterpolator resolveInterpolator(Context context, int attr, android.animation.TimeInterpolator defaultInterpolator) {
        return com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, attr, defaultInterpolator);
    }

    /** Guava's hash smearing (Hashing.smear) of the hash sets. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }

    public static int mixHash(int hashCode) {
        return smear(hashCode);
    }

    /** smear of an object's hash code (0 for null). */
    public static int R(Object o) {
        return smear(o == null ? 0 : o.hashCode());
    }
}
