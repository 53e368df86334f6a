/*
 * Binds a category row's name and count text views and wires its click, focus and key handling to
 * the owning CategoryAdapter. The constructor sets layout direction from adapter.expanded and
 * gives the row its own copy of the background. updateTextColors later recolors both labels from
 * the adapter's theme colors.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import com.cyritix.player.R;

public final class CategoryViewHolder extends ViewHolderBase {
    public final CategoryAdapter adapter;
    public final TextView countView;
    public final TextView nameView;
    public boolean selected;

    public CategoryViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.categoryName);
        Checks.v(findViewById, "findViewById(...)");
        this.nameView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.categoryCount);
        Checks.v(findViewById2, "findViewById(...)");
        this.countView = (TextView) findViewById2;
        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR. Alignment 5 is
        // TEXT_ALIGNMENT_VIEW_START, so the name follows that direction.
        view.setLayoutDirection(adapter.expanded ? 1 : 0);
        this.nameView.setTextAlignment(5);
        Drawable.ConstantState constantState = ((StateListDrawable) adapter.lazyHeader.getValue()).getConstantState();
        Drawable drawable;
        Drawable background;
        // newDrawable plus mutate gives each row a separate drawable, so state changes on one row
        // do not leak into others that share the adapter's constant state. Without a constant
        // state the background is cleared.
        if (constantState != null && (drawable = constantState.newDrawable()) != null) {
            background = drawable.mutate();
        } else {
            background = null;
        }
        view.setBackground(background);
        view.setOnClickListener(new ActionClickListener(1, this, adapter));
        view.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        view.setOnKeyListener(new KeyEventRouter(1, this, adapter));
    }

    public final void updateTextColors(boolean z, boolean z2) {
        CategoryAdapter categoryAdapter = this.adapter;
        // z2 wins over z. With z2 both labels use textOnPrimary. Otherwise the name uses primary
        // when z is set and textSecondary when it is not, and the count uses textTertiary.
        int i = z2 ? ((ContentThemeColors) categoryAdapter.themeColors).textOnPrimary : z ? ((ContentThemeColors) categoryAdapter.themeColors).primary : ((ContentThemeColors) categoryAdapter.themeColors).textSecondary;
        TextView textView = this.nameView;
        textView.setTextColor(i);
        int i2 = z2 ? ((ContentThemeColors) categoryAdapter.themeColors).textOnPrimary : ((ContentThemeColors) categoryAdapter.themeColors).textTertiary;
        TextView textView2 = this.countView;
        textView2.setTextColor(i2);
    }
}
