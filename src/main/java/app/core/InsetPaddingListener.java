/*
 * Applies the top inset from each window-insets dispatch to one view. It can add the inset as
 * extra height and always adds it as extra top padding. Both values are recomputed from fixed
 * bases, so repeated dispatches never add up, and the insets pass through unchanged.
 */
package app.core;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements OnApplyWindowInsetsListener {
    public int topInset;
    public final View view;
    public int basePadding;

    public InsetPaddingListener(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View target, WindowInsetsCompat insets) {
        int top = insets.getInsets(519).top;
        View view;
        // A negative topInset skips the height change. Example: topInset 56, basePadding 8 and a
        // top inset of 24 give height 80 and top padding 32.
        if (this.topInset >= 0) {
            view = this.view;
            view.getLayoutParams().height = this.topInset + top;
            view.setLayoutParams(view.getLayoutParams());
        }

        view = this.view;
        view.setPadding(view.getPaddingLeft(), this.basePadding + top, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }

    public InsetPaddingListener(View view, int topInset, int basePadding) {
        this(view);
        this.basePadding = basePadding;
        this.topInset = topInset;
    }
}
