package app.core;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Card of the profile selection grid (item_profile): avatar with its initial or the create icon,
 * lock icon and name.
 */
public final class ProfileViewHolder extends ViewHolderBase {
    public final ProfileAdapter adapter;
    public final View createHighlight;
    public final View avatarBackground;
    public final TextView initialText;
    public final ImageView createIcon;
    public final ImageView lockIcon;
    public final TextView nameText;

    public ProfileViewHolder(ProfileAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.createHighlight = find(view, R.id.createHighlight);
        this.avatarBackground = find(view, R.id.avatarBackground);
        this.initialText = (TextView) find(view, R.id.initialText);
        this.createIcon = (ImageView) find(view, R.id.createIcon);
        this.lockIcon = (ImageView) find(view, R.id.lockIcon);
        this.nameText = (TextView) find(view, R.id.nameText);
        view.setFocusable(true);
    }

    private static View find(View view, int id) {
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        return found;
    }

    /**
     * The avatar disc in the card's colour; a focused card gets a white ring, the create card a
     * ring in its own colour.
     */
    public final GradientDrawable createBackground(int color, boolean focused, boolean createButton) {
        float density = itemView.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        if (focused) {
            drawable.setStroke((int) (3 * density), -1);
        } else if (createButton) {
            drawable.setStroke((int) (2 * density), color);
        }
        return drawable;
    }
}
