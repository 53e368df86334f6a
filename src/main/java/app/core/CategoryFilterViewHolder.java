package app.core;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/**
 * Category entry of the channel overlay's filter list (item_category_overlay).
 */
public final class CategoryFilterViewHolder extends ViewHolderBase {
    public final CategoryFilterAdapter adapter;
    public final TextView label;

    public CategoryFilterViewHolder(CategoryFilterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.label = (TextView) found;
        view.setFocusable(true);
        view.setOnClickListener(new ActionClickListener(4, this, adapter));
        view.setOnFocusChangeListener(new FocusDispatcher(2, this, adapter));
    }
}
