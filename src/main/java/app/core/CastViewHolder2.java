/*
 * Holds the views of one cast-member row in a MediaAdapter list and styles them once, in the
 * constructor. It finds the profile, placeholder, name and role views and sets layout direction
 * from the adapter's RTL flag. It gives the row its own copy of the adapter's shared background
 * and tints the text and placeholder from the adapter's theme colors. Click, focus and key events
 * go back to the adapter through listeners that carry this holder and code 0.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

public final class CastViewHolder2 extends ViewHolderBase {
    public final ImageView profileImage;
    public final ImageView placeholderImage;
    public final TextView nameText;
    public final TextView roleText;

    public CastViewHolder2(MediaAdapter adapter, View view) {
        super(view);
        // themeColors must be a ColorHolder, or this cast throws ClassCastException.
        ColorHolder colorHolder = (ColorHolder) adapter.themeColors;
        View viewById = view.findViewById(R.id.castProfileImage);
        Checks.checkNotNullValue(viewById, "findViewById(...)");
        this.profileImage = (ImageView) viewById;
        viewById = view.findViewById(R.id.castPlaceholder);
        Checks.checkNotNullValue(viewById, "findViewById(...)");
        this.placeholderImage = (ImageView) viewById;
        viewById = view.findViewById(R.id.castName);
        Checks.checkNotNullValue(viewById, "findViewById(...)");
        this.nameText = (TextView) viewById;
        viewById = view.findViewById(R.id.castRole);
        Checks.checkNotNullValue(viewById, "findViewById(...)");
        this.roleText = (TextView) viewById;
        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR.
        view.setLayoutDirection(adapter.isRtl ? 1 : 0);
        // Each row gets a new, mutated drawable, so pressed or focused state on one row doesn't
        // show on rows sharing the same constant state. Without a constant state the background is
        // set to null.
        Drawable.ConstantState constState = ((StateListDrawable) adapter.lazyHolder.getValue()).getConstantState();
        Drawable newDrawable = null;
        if (constState != null) {
            newDrawable = constState.newDrawable();
            if (newDrawable != null) {
                newDrawable = newDrawable.mutate();
            }
        }
        view.setBackground(newDrawable);
        this.nameText.setTextColor(colorHolder.textPrimaryColor);
        this.roleText.setTextColor(colorHolder.textSecondaryColor);
        this.placeholderImage.setColorFilter(colorHolder.iconTint);
        view.setOnClickListener(new ActionClickListener(0, this, adapter));
        view.setOnFocusChangeListener(new FocusDispatcher(0, this, adapter));
        view.setOnKeyListener(new KeyEventRouter(0, this, adapter));
    }
}
