/*
 * Static helpers that forward frame and transition-visibility changes to a ViewCompatOps picked
 * once at class load: the API 29 variant on SDK 29 or newer, the base one otherwise.
 */
package app.core;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewTransitions {
    public static ViewCompatOps impl = Build.VERSION.SDK_INT >= 29 ? new ViewCompatOps29() : new ViewCompatOps();
    public static final IndexedProperty TRANSLATION_ALPHA = new IndexedProperty(Float.class, "translationAlpha", 9);

    static {
        new IndexedProperty(Rect.class, "clipBounds", 10);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
}
