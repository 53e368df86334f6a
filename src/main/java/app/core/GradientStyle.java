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
 * The home screen's top categories row: one gradient card per category with its name and number
 * of titles. Up and down leave the row for the sections around it; sideways past the first card
 * leaves for the sidebar.
 */
public final class GradientStyle extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Function1 onItemClick;
    public final Function1 onSelect;
    public final Callback onUp;
    public final Callback onDown;
    public final boolean isRtl;
    public final ColorScheme colors;
    public final float scale;
    public final Callback onEdge;
    /** The cards' shared focus background, built once (DispatchingThunk kind 11). */
    public final Lazy background;
    public List items;
    /** Row to focus once scrolling stops, -1 for none. */
    public int pendingPosition;
    public int selectedIndex;
    private RecyclerView.OnScrollListener scrollListener;

    public GradientStyle(Context context, Function1 onItemClick, Function1 onSelect, Callback onUp, Callback onDown, boolean isRtl, ColorScheme colors, float scale, HomeIndexHandler onEdge) {
        this.context = context;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onUp = onUp;
        this.onDown = onDown;
        this.isRtl = isRtl;
        this.colors = colors;
        this.scale = scale;
        this.onEdge = onEdge;
        this.background = LazyFactory.lazy(new DispatchingThunk(this, 11));
        this.items = EmptyList.INSTANCE;
        this.pendingPosition = -1;
        this.selectedIndex = -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.scrollListener = new ScrollFocusListener(this, 10);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.item_home_category), parent, false);
        UiHelpers.scaleView(view, scale);
        return new GradientItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradientItemViewHolder cardHolder = (GradientItemViewHolder) holder;
        CategoryDisplayItem item = (CategoryDisplayItem) items.get(position);
        cardHolder.nameView.setText(item.name);
        cardHolder.countView.setText(String.valueOf(item.count));
    }
}
