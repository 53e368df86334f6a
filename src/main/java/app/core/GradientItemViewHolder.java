package app.core;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.cyritix.player.R;

/** A category card of the home screen's category row (item_home_category): name and count. */
public final class GradientItemViewHolder extends RecyclerView.ViewHolder {
    public final GradientStyle adapter;
    public final TextView nameView;
    public final TextView countView;

    public GradientItemViewHolder(GradientStyle adapter, View view) {
        super(view);
        this.adapter = adapter;
        View found = view.findViewById(R.id.categoryName);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.nameView = (TextView) found;
        found = view.findViewById(R.id.categoryCount);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.countView = (TextView) found;
        view.setLayoutDirection(adapter.isRtl ? 1 : 0);
        // Each card gets its own mutated copy of the shared background.
        Drawable.ConstantState state = ((StateListDrawable) adapter.background.getValue()).getConstantState();
        view.setBackground(state == null ? null : state.newDrawable().mutate());
        nameView.setTextColor(adapter.colors.primaryText);
        countView.setTextColor(adapter.colors.secondaryText);
        view.setOnClickListener(new ActionClickListener(13, this, adapter));
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getBindingAdapterPosition();
            if (hasFocus && position != -1) {
                adapter.selectedIndex = position;
                adapter.onSelect.invoke(Integer.valueOf(position));
            }
        });
        view.setOnKeyListener((v, keyCode, event) -> {
            int position = getBindingAdapterPosition();
            if (event.getAction() != KeyEvent.ACTION_DOWN || position == -1) {
                return false;
            }
            switch (keyCode) {
                case 19:
                    adapter.onUp.invoke();
                    return true;
                case 20:
                    adapter.onDown.invoke();
                    return true;
                case 21:
                case 22:
                    if (position == 0 && (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) == adapter.isRtl) {
                        adapter.onEdge.invoke();
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        });
    }
}
