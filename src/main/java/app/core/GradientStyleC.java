package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import com.cyritix.player.R;

import java.util.List;

/**
 * The home screen's quick navigation row (live TV, movies, series, search, settings): one card per
 * QuickNavItem. Up and down leave the row for the sections around it; sideways past the first
 * card leaves for the sidebar.
 */
public final class GradientStyleC extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Callback onUp;
    public final Callback onDown;
    public final boolean isRtl;
    public final ColorScheme colors;
    public final float scale;
    public final Callback onEdge;
    /** The cards' shared focus background, built once (DispatchingThunk kind 15). */
    public final Lazy background;
    public List items;

    public GradientStyleC(Context context, Function1 onItemClick, Function1 onSelect, Callback onUp, Callback onDown, boolean isRtl, ColorScheme colors, float scale, HomeIndexHandler onEdge) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onUp = onUp;
        this.onDown = onDown;
        this.isRtl = isRtl;
        this.colors = colors;
        this.scale = scale;
        this.onEdge = onEdge;
        this.background = LazyFactory.lazy(new DispatchingThunk(this, 15));
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_home_quick_nav), parent, false);
        UiHelpers.scaleView(view, scale);
        return new QuickNavItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickNavItemViewHolder navHolder = (QuickNavItemViewHolder) holder;
        QuickNavItem item = (QuickNavItem) items.get(position);
        navHolder.iconView.setImageResource(item.iconRes);
        navHolder.labelView.setText(item.label);
    }
}
