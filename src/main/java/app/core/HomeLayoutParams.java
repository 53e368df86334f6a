/*
 * Home-screen layout parameters that add nothing to LinearLayout.LayoutParams; each constructor
 * hands its arguments unchanged to the matching superclass constructor.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HomeLayoutParams extends LinearLayout.LayoutParams {
    /**
     * Width comes before height, each in pixels or one of the MATCH_PARENT and WRAP_CONTENT
     * constants.
     */
    public HomeLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public HomeLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public HomeLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public HomeLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
