package app.core;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Channel row of the search results (item_search_channel): thumbnail, name and category badge.
 * The adapter binds it and sets its listeners.
 */
public final class SearchChannelViewHolder extends ViewHolderBase {
    public final ResultsAdapter2 adapter;
    public final ImageView thumbnail;
    public final TextView name;
    public final TextView categoryBadge;

    public SearchChannelViewHolder(ResultsAdapter2 adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.thumbnail = (ImageView) found;
        found = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.name = (TextView) found;
        found = view.findViewById(R.id.categoryBadge);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.categoryBadge = (TextView) found;
        view.setFocusable(true);
    }

    /** No usable logo: the live icon, faint and tinted with the theme's primary colour. */
    public static void bindPlaceholder(SearchChannelViewHolder holder, ResultsAdapter2 adapter) {
        ImageView thumbnail = holder.thumbnail;
        thumbnail.setImageResource(R.drawable.ic_sidebar_live_outlined);
        Object colors = adapter.themeColors;
        if (colors instanceof ThemeColors) {
            thumbnail.setImageTintList(ColorStateList.valueOf(((ThemeColors) colors).primary));
        }
        thumbnail.setImageAlpha(41);
        int padding = (int) (adapter.getSizeInPx() * 12);
        thumbnail.setPadding(padding, padding, padding, padding);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
}
