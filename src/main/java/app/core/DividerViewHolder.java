/*
 * Holds one quick menu row's divider view and its adapter. The null check fails construction if
 * the row has no view with the divider id.
 */
package app.core;

import android.view.View;

import com.cyritix.player.R;

public final class DividerViewHolder extends ViewHolderBase {

    public final QuickMenuAdapter adapter;

    public DividerViewHolder(QuickMenuAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        View divider = itemView.findViewById(R.id.divider);
        RuntimeChecks.checkNotNullExpressionValue(divider, "findViewById(...)");
        this.divider = divider;
    }

    public final View divider;
}
