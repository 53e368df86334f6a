/*
 * Drives a RecyclerView of channel categories: it inflates and scales each row, labels it with a
 * name and a count, activates the row whose query key matches selectedCategory, and attaches click
 * and key listeners on every bind. Changing the selection refreshes only the old and new rows,
 * deferring through a main-thread handler while the list is busy. The list and its scroll listener
 * are held only between attach and detach.
 */
package app.core;

import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

import app.core.gk3;
import app.core.yw0;

public final class CategoryListAdapter extends BaseListAdapter<Object, ViewHolderBase> {
    public final kotlin.jvm.functions.Function2 listener;
    public final kotlin.jvm.functions.Function1 keyHandler;
    public final boolean isRtl;
    public final float scale;
    public ChannelThemeColors themeColors;

    /**
     * Bound to the main looper so deferred row refreshes run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;

    public StateListDrawable highlightDrawable;

    public ChannelThemeColors previousThemeColors;
    /**
     * Query key of the selected row; bind compares each row's getQueryKey against it, and it stays
     * null until setSelectedCategory first runs.
     */
    public String selectedCategory;

    public int selectedIndex;
    public final CategoryAction categoryAction;
    public final CategoryAction favoriteAction;

    public CategoryListAdapter(kotlin.jvm.functions.Function2 listener, kotlin.jvm.functions.Function1 keyHandler, CategoryAction categoryAction,
            CategoryAction favoriteAction, boolean isRtl, ChannelThemeColors themeColors, float density) {
        super(new DiffCallback(0));
        gk3.w(themeColors, "themeColors");
        this.listener = listener;
        this.keyHandler = keyHandler;
        this.categoryAction = categoryAction;
        this.favoriteAction = favoriteAction;
        this.isRtl = isRtl;
        this.themeColors = themeColors;
        this.scale = density;
        this.selectedIndex = -1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Caches up to 15 off-screen rows and declares that adapter changes never resize the list;
        // the scroll listener is kept in a field so detach removes this same instance.
        this.recyclerView = recyclerView;
        recyclerView.setItemViewCacheSize(15);
        recyclerView.setHasFixedSize(true);
        this.scrollListener = new ScrollFocusListener(this, 3);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = null;
        this.recyclerView = null;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is resolved through ShapeFactory for the parent's context, then the view goes
        // through UiHelpers.scaleView with the density given at construction before it is wrapped.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ShapeFactory.resolveLayout(parent, "getContext(...)", R.layout.item_category_list), parent, false);
        gk3.r(view);
        UiHelpers.scaleView(view, this.scale);
        return new CategoryViewHolder3(this, view);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
        CategoryViewHolder3 holder = (CategoryViewHolder3) viewHolder;
        Object item = getItem(position);
        gk3.v(item, "getItem(...)");
        FilterSelection category = (FilterSelection) item;
        View view = holder.itemView;
        CategoryListAdapter adapter = holder.getAdapter();
        // Layout direction 1 is right-to-left and 0 left-to-right, taken from the adapter the
        // holder belongs to.
        view.setLayoutDirection(adapter.isRtl ? 1 : 0);
        TextView nameView = holder.getName();
        boolean isAllChannels = category instanceof AllChannelsFilter;
        String name;
        // The three built-in rows get fixed labels; any FilterSelection outside these four cases
        // throws NoWhenBranchMatchedException, and the count below follows the same four cases.
        if (isAllChannels) {
            name = "All Channels";
        } else if (category instanceof FavoriteCount) {
            name = "Favorites";
        } else if (category instanceof RecentChannelsRow) {
            name = "Recently Viewed";
        } else {
            if (!(category instanceof CategoryData)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            name = ((CategoryData) category).category.name;
        }
        nameView.setText(name);
        TextView countView = holder.getCount();
        int count;
        if (isAllChannels) {
            count = ((AllChannelsFilter) category).count;
        } else if (category instanceof FavoriteCount) {
            count = ((FavoriteCount) category).count;
        } else if (category instanceof RecentChannelsRow) {
            count = ((RecentChannelsRow) category).count;
        } else {
            if (!(category instanceof CategoryData)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            count = ((CategoryData) category).count;
        }
        countView.setText(String.valueOf(count));
        // Selection is judged by query key rather than position, so a selected row stays activated
        // after the list is reordered.
        boolean isSelected = gk3.e(category.getQueryKey(), adapter.selectedCategory);
        view.setActivated(isSelected);
        // Both listeners are rebuilt on every bind, so the key listener carries this bind's
        // position and a recycled view never keeps a stale row.
        view.setOnClickListener(new ActionClickListener(3, adapter, category));
        holder.applyTextColors(view.isFocused(), isSelected);
        view.setOnKeyListener(new KeyEventListener(adapter, category, position, 0));
    }

    // The names the rows' holder reads: the colours, the colours its shared highlight was built
    // with, the list it sits in and the scale of its corners.
    public final ChannelThemeColors getTheme() { return themeColors; }
    public final ChannelThemeColors getHighlightTheme() { return previousThemeColors; }
    public final void setHighlightTheme(ChannelThemeColors colors) { previousThemeColors = colors; }
    public final RecyclerView getHostView() { return recyclerView; }
    public final float getCornerScale() { return scale; }

    /** A row gained or lost focus: its texts follow, a selected row keeps the selected colours. */
    public final void onItemFocusChanged(CategoryViewHolder3 holder, boolean hasFocus) {
        holder.applyTextColors(hasFocus, holder.itemView.isActivated());
    }

    /**
     * Scans the current list for the first row whose query key matches selectedCategory; for keys
     * [a, b, c] with c selected it returns 2, and -1 when nothing matches.
     */
    public final int getSelectedPosition() {
        List currentList = getCurrentList();
        gk3.v(currentList, "getCurrentList(...)");
        int index = 0;
        for (FilterSelection category : (List<FilterSelection>) currentList) {
            if (gk3.e(category.getQueryKey(), this.selectedCategory)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Each row is tested against both keys in one condition, so when old and new keys are equal
     * the matching row is refreshed once; with the old key at row 1 and the new at row 4, only
     * rows 1 and 4 are refreshed.
     */
    public final void setSelectedCategory(String categoryId) {
        // The new key is stored before the scan so any rebind triggered below reads the new
        // selection.
        String previousCategory = this.selectedCategory;
        this.selectedCategory = categoryId;
        List currentList = getCurrentList();
        gk3.v(currentList, "getCurrentList(...)");
        int position = 0;
        for (Object next : currentList) {
            int index = position + 1;
            if (position < 0) {
                yw0.i0();
                throw null;
            }
            FilterSelection category = (FilterSelection) next;
            // Rebind both the previously and the newly selected rows
            if (gk3.e(category.getQueryKey(), previousCategory) || gk3.e(category.getQueryKey(), categoryId)) {
                RecyclerView recyclerView = this.recyclerView;
                // RecyclerView throws if notified while computing layout, so in that state, and
                // during animation, the refresh is posted to the handler to run after the current
                // pass; with no attached list it notifies directly.
                if (recyclerView != null && (recyclerView.isComputingLayout() || recyclerView.isAnimating())) {
                    Runnable notifier = new PositionRunnable(position, 3, this);
                    this.handler.post(notifier);
                } else {
                    notifyItemChanged(position);
                }
            }
            position = index;
        }
    }
}
