package app.core;

import android.view.View;

import java.lang.reflect.Field;

/**
 * The view operations that transitions need, for devices before API 29 (androidx.transition's
 * ViewUtilsBase): the frame is set side by side, and the transition visibility is written into the
 * view's flags.
 */
public class ViewCompatOps {
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionVisibility(View view, int visibility) {
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int flags = viewFlagsField.getInt(view);
                // The visibility bits of the flags are 0x0C (VISIBLE, INVISIBLE, GONE).
                viewFlagsField.setInt(view, (flags & ~0x0C) | visibility);
            } catch (IllegalAccessException e) {
            }
        }
    }

    public float getTransitionAlpha(View view) {
        return view.getAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
