/*
 * Resolves theme color attributes for a context into ints or ColorStateLists, reusing one static
 * one-slot attribute array and a per-thread TypedValue. resolveDisabledColor prefers a stateful
 * list's disabled color and otherwise scales resolveColor's alpha by the theme's disabledAlpha.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorStateUtils {
    public static final int[] attrBuffer = new int[1];
    public static final int[] checkedState;
    public static final int[] disabledState;
    public static final int[] emptyState;
    public static final int[] focusedState;
    public static final int[] pressedState;
    /**
     * Holds one lazily created TypedValue per thread, reused by resolveDisabledColor.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    static {
        // A negated state id means that state must be absent, so this spec matches views that are
        // not enabled.
        disabledState = new int[]{-android.R.attr.state_enabled};
        focusedState = new int[]{android.R.attr.state_focused};
        pressedState = new int[]{android.R.attr.state_pressed};
        checkedState = new int[]{android.R.attr.state_checked};
        emptyState = new int[0];
    }

    public static void checkStyleAttr(View view, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(StyleableAttrs.themeAttrs);
        try {
            if (!typedArray.hasValue(117)) {
                view.getClass().toString();
            }
        } finally {
            typedArray.recycle();
        }
    }

    // Disabled-state color of the attribute, or its plain color faded by the theme's disabledAlpha.
    public static int resolveDisabledColor(Context context, int attr) {
        ColorStateList resolveColorStateList = resolveColorStateList(context, attr);
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            // A stateful list answers for the disabled state, falling back to its default color
            // when no entry matches.
            return resolveColorStateList.getColorForState(disabledState, resolveColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = typedValueCache;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int resolveColor = resolveColor(context, attr);
        // Example: with a fully opaque color (alpha 255) and a disabledAlpha of 0.5, the alpha
        // passed on is round(127.5) = 128.
        return ColorMath.withAlpha(resolveColor, Math.round(Color.alpha(resolveColor) * disabledAlpha));
    }

    public static int resolveColor(Context context, int attr) {
        int[] attrs = attrBuffer;
        attrs[0] = attr;
        // A null AttributeSet means the value comes from the context's theme; getColor yields 0
        // when the attribute is unset.
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try {
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        int[] attrs = attrBuffer;
        attrs[0] = attr;
        TypedArray typedArray = context.obtainStyledAttributes(null, attrs);
        try {
            // A resource reference is first loaded through DbUtil.loadColorStateList; a zero id or
            // a null load falls through to getColorStateList, which returns null for an unset
            // attribute.
            if (typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList loadColorStateList = DbUtil.loadColorStateList(context, resourceId);
                    if (loadColorStateList != null) {
                        return loadColorStateList;
                    }
                }
            }
            return typedArray.getColorStateList(0);
        } finally {
            typedArray.recycle();
        }
    }
}
