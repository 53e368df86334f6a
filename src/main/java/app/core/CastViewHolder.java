/*
 * Builds a list item for one cast member. It looks up the four child views and applies the
 * adapter's layout direction, background and theme colours once, at construction. It also wires
 * click, focus and key handling back to the adapter. Clicks resolve the item from the adapter's
 * list by the holder's current position.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyritix.player.R;

public final class CastViewHolder extends ViewHolderBase {

    public final ImageView profileImage;
    public final ImageView placeholderImage;
    public final TextView nameText;
    public final TextView roleText;

    public CastViewHolder(MediaAdapter mediaAdapter, View view) {
        super(view);
        FocusColorSpec palette = (FocusColorSpec) mediaAdapter.themeColors;
        View profileView = view.findViewById(R.id.castProfileImage);
        // Each lookup fails fast if the layout lacks the view, rather than leaving a null field.
        Intrinsics.checkNotNullExpressionValue(profileView, "findViewById(...)");
        profileImage = (ImageView) profileView;
        View placeholderView = view.findViewById(R.id.castPlaceholder);
        Intrinsics.checkNotNullExpressionValue(placeholderView, "findViewById(...)");
        placeholderImage = (ImageView) placeholderView;
        View nameView = view.findViewById(R.id.castName);
        Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(...)");
        nameText = (TextView) nameView;
        View roleView = view.findViewById(R.id.castRole);
        Intrinsics.checkNotNullExpressionValue(roleView, "findViewById(...)");
        roleText = (TextView) roleView;
        // 1 and 0 are the RTL and LTR layout direction values.
        view.setLayoutDirection(mediaAdapter.isRtl ? 1 : 0);
        // Each item gets its own mutable copy of the shared background.
        Drawable.ConstantState constantState = ((StateListDrawable) mediaAdapter.lazyHolder.getValue()).getConstantState();
        Drawable drawable;
        Drawable background;
        // Without constant state the background is cleared to null.
        if (constantState != null && (drawable = constantState.newDrawable()) != null) {
            background = drawable.mutate();
        } else {
            background = null;
        }
        view.setBackground(background);
        nameText.setTextColor(palette.textPrimary);
        roleText.setTextColor(palette.textSecondary);
        placeholderImage.setColorFilter(palette.textTertiary);
        view.setOnClickListener(v -> {
            int position = getBindingAdapterPosition();
            // -1 means the holder has no adapter position, for instance while it is being removed,
            // so the click is ignored; reading the position on each click keeps it correct after
            // items move.
            if (position != -1) {
                mediaAdapter.clickListener.invoke(mediaAdapter.items.get(position));
            }
        });
        view.setOnFocusChangeListener(new FocusDispatcher(24, this, mediaAdapter));
        view.setOnKeyListener(new KeyEventRouter(27, this, mediaAdapter));
    }
}
