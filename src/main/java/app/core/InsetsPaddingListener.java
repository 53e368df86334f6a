/*
 * Pads the header row and back row of a SectionHeaderView by the window insets, on top of fixed
 * base paddings captured at construction. Each callback recomputes from those bases, so repeated
 * inset dispatches do not accumulate padding.
 */
package app.core;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final SectionHeaderView holder;
    public final int leftPadding;
    public final int topPadding;
    public final int rightPadding;
    public final int bottomPadding;
    public final int secondLeftPadding;
    public final int secondTopPadding;
    public final int secondRightPadding;
    public final int secondBottomPadding;

    public InsetsPaddingListener(SectionHeaderView holder, int leftPadding, int topPadding, int rightPadding, int bottomPadding, int secondLeftPadding, int secondTopPadding, int secondRightPadding, int secondBottomPadding) {
        this.holder = holder;
        this.leftPadding = leftPadding;
        this.topPadding = topPadding;
        this.rightPadding = rightPadding;
        this.bottomPadding = bottomPadding;
        this.secondLeftPadding = secondLeftPadding;
        this.secondTopPadding = secondTopPadding;
        this.secondRightPadding = secondRightPadding;
        this.secondBottomPadding = secondBottomPadding;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Mask 129 selects which inset types are summed into one Insets value.
        Insets insets = windowInsets.getInsets(129);
        // The header row takes the left, top and right insets but keeps its base bottom; e.g. base
        // left 16 with inset left 24 gives 40.
        this.holder.headerRow.setPadding(this.leftPadding + insets.left, this.topPadding + insets.top, this.rightPadding + insets.right, this.bottomPadding);
        // The back row takes only the horizontal insets, so the top inset is applied to the header
        // row alone.
        this.holder.backRow.setPadding(this.secondLeftPadding + insets.left, this.secondTopPadding, this.secondRightPadding + insets.right, this.secondBottomPadding);
        return windowInsets;
    }
}
