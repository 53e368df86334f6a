package app.core;

import android.view.View;

public final class InsetPaddingListener implements InsetsApplier {
    public int topInset;
    public final View view;
    public int basePadding;

    public InsetPaddingListener(View view) {
        this.view = view;
    }

    @Override
    public InsetsSnapshot onApplyWindowInsets(View target, InsetsSnapshot insets) {
        int top = insets.impl.getInsets(519).top;
        View view;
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
