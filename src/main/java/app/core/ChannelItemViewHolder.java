package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Row of the home channel strip (item_home_channel): logo, name and the selection container.
 */
public final class ChannelItemViewHolder extends ViewHolderBase {
    public final ChannelAdapter adapter;
    public final View container;
    public final ImageView logo;
    public final TextView name;

    public ChannelItemViewHolder(ChannelAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.container = found;
        found = view.findViewById(R.id.logo);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.logo = (ImageView) found;
        found = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.name = (TextView) found;
        view.setFocusable(true);
        view.setOnClickListener(new ActionClickListener(14, this, adapter));
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getBindingAdapterPosition();
            if (hasFocus && position != -1) {
                adapter.callbacks.invoke(Integer.valueOf(position));
            }
        });
    }

    /** No usable logo: the live icon, faint and tinted with the theme's primary colour. */
    public static void showPlaceholder(ChannelItemViewHolder holder, ChannelAdapter adapter) {
        ImageView logo = holder.logo;
        logo.setImageResource(R.drawable.ic_sidebar_live_outlined);
        logo.setImageTintList(ColorStateList.valueOf(adapter.themeColors.primary));
        logo.setImageAlpha(41);
        int padding = (int) (adapter.getScaledCornerRadius() * 16);
        logo.setPadding(padding, padding, padding, padding);
        logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
}
