/*
 * Binds one quick-navigation list item. The constructor looks up the root, icon and label views,
 * then applies the style's direction, background and colors. It also attaches click, focus and key
 * listeners that each receive this holder and the style.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyritix.player.R;

public final class QuickNavItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView labelView;

    public QuickNavItemViewHolder(GradientStyleC gradientStyleC, View view) {
        super(view);
        final ColorScheme colorScheme = gradientStyleC.colors;
        View viewFindViewById = view.findViewById(R.id.quickNavItemRoot);
        gk3.v(viewFindViewById, "findViewById(...)");
        final LinearLayout rootView = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.navIcon);
        gk3.v(viewFindViewById2, "findViewById(...)");
        this.iconView = (ImageView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.navLabel);
        gk3.v(viewFindViewById3, "findViewById(...)");
        this.labelView = (TextView) viewFindViewById3;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL and 0 is LAYOUT_DIRECTION_LTR.
        rootView.setLayoutDirection(gradientStyleC.isRtl ? 1 : 0);
        Drawable.ConstantState constantState = ((StateListDrawable) gradientStyleC.background.getValue()).getConstantState();
        Drawable drawableNewDrawable;
        // Each item gets its own drawable from the shared constant state, and mutate() keeps state
        // changes on one item, such as pressed or focused, from showing on the others; without a
        // constant state no background is set.
        rootView.setBackground((constantState == null || (drawableNewDrawable = constantState.newDrawable()) == null) ? null : drawableNewDrawable.mutate());
        this.iconView.setColorFilter(colorScheme.a);
        this.labelView.setTextColor(colorScheme.f);
        rootView.setOnClickListener(new ActionClickListener(17, this, gradientStyleC));
        rootView.setOnFocusChangeListener(new FocusDispatcher(11, this, gradientStyleC));
        rootView.setOnKeyListener(new KeyEventRouter(14, this, gradientStyleC));
    }
}
