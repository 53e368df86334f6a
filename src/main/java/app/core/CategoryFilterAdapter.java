/*
 * Shows Category2 items as overlay rows after a leading row labelled allChannelsLabel, and marks
 * one row selected from selectedCategoryId. Rows inflate from a resolved layout, are scaled by
 * cornerRadius and carry stable ids built from category id hashes. Attaching to a RecyclerView
 * installs a ScrollFocusListener, and detaching removes it. getSelectedPosition turns
 * selectedCategoryId back into an adapter position.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.Iterator;
import java.util.List;

import app.core.gk3;
import app.core.x82;

/**
 * Adapter for the category overlay list. Row 0 is the "all" row, followed by one row per category.
 */
public final class CategoryFilterAdapter extends BaseRecyclerAdapter {
    public final Callback leftPadding;
    public final Callback rightPadding;
    public final Callback topPadding;
    public final ChannelPanelCallback allChannelsFilter;
    public final ChannelPanelCallback categoryFilter;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    public final boolean showAllChannels;
    public final String allChannelsLabel;
    public final OverlayThemeColors themeColors;
    public Callback currentFilter;
    public StateListDrawable selectorDrawable;

    public final Context context;
    /**
     * Starts as an empty list, which still yields one row, the all row; each adapter position is
     * the list index plus one.
     */
    public List categories;
    public int focusedPosition;
    /**
     * null means no category is chosen, which selects the all row.
     */
    public String selectedCategoryId;
    public final float cornerRadius;

    public CategoryFilterAdapter(
        Context context,
        ChannelPanelCallback allChannelsFilter,
        ChannelPanelCallback categoryFilter,
        Callback leftPadding,
        Callback rightPadding,
        Callback topPadding,
        boolean showAllChannels,
        String allChannelsLabel,
        OverlayThemeColors themeColors,
        float cornerRadius
    ) {
        gk3.w(allChannelsLabel, "allChannelsLabel");
        gk3.w(themeColors, "themeColors");
        this.context = context;
        this.allChannelsFilter = allChannelsFilter;
        this.categoryFilter = categoryFilter;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.topPadding = topPadding;
        this.showAllChannels = showAllChannels;
        this.allChannelsLabel = allChannelsLabel;
        this.themeColors = themeColors;
        this.cornerRadius = cornerRadius;
        this.categories = kotlin.collections.EmptyList.INSTANCE;
        this.focusedPosition = -1;
        // With stable ids, RecyclerView relies on getItemId, so a row's id must stay the same
        // across data changes.
        setHasStableIds(true);
    }

    // One extra row for the leading "all" entry.
    @Override
    public final int getItemCount() {
        return this.categories.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The all row has id -1, and so does a position past the list or a category with a null
        // id. Other rows use the int hashCode of Category2.id widened to long, so "a" gives 97,
        // and two ids with equal hashes share an item id.
        if (position == 0) return -1L;
        Category2 categoryData = (Category2) kotlin.collections.CollectionsKt.getOrNull(this.categories, position - 1);
        String id = categoryData != null ? categoryData.id : null;
        return (id != null ? id.hashCode() : -1L);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Keeps up to 20 off-screen row views cached and declares that adapter changes do not
        // alter the RecyclerView's size.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);
        // The listener is kept in a field so that onDetachedFromRecyclerView removes this same
        // instance.
        this.scrollListener = new ScrollFocusListener(this, 4);
        recyclerView.addOnScrollListener(this.scrollListener);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        Category2 categoryData;
        CategoryFilterViewHolder categoryViewHolder = (CategoryFilterViewHolder) holder;
        TextView textView = categoryViewHolder.label;
        CategoryFilterAdapter owner = categoryViewHolder.adapter;
        boolean isAllRow = position == 0;
        if (isAllRow) {
            categoryData = null;
        } else {
            // Unlike getItemId, this uses get, so a position past the list throws
            // IndexOutOfBoundsException.
            categoryData = (Category2) owner.categories.get(position - 1);
        }
        String label = isAllRow ? owner.allChannelsLabel : (categoryData != null ? categoryData.name : null);
        if (label == null) {
            // A null name becomes blank text before setText.
            label = "";
        }
        textView.setText(label);
        OverlayThemeColors overlayThemeColors = owner.themeColors;
        textView.setTextColor(overlayThemeColors.textPrimary);
        textView.setTextAlignment(5);
        String selectedId = owner.selectedCategoryId;
        // Selection compares categoryId, while getItemId hashes the separate id field. With
        // selectedCategoryId "news", row 0 is unselected and every row whose categoryId is "news"
        // is selected.
        String id = categoryData != null ? categoryData.categoryId : null;
        // The "all" row is selected when no category is selected; other rows when their id matches.
        boolean selected = (!isAllRow || selectedId != null) ? !isAllRow && gk3.e(id, selectedId) : true;
        View itemView = categoryViewHolder.itemView;
        itemView.setSelected(selected);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        View view = LayoutInflater.from(context).inflate(LayoutResolver.resolveLayout(context, R.layout.item_category_overlay), parent, false);
        gk3.r(view);
        // Each new row view goes through UiHelpers.scaleView with cornerRadius before the holder
        // wraps it.
        UiHelpers.scaleView(view, this.cornerRadius);
        return new CategoryFilterViewHolder(this, view);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(this.scrollListener);
        this.scrollListener = null;
        this.recyclerView = null;
    }

    // Adapter position of the selected category; 0 (the "all" row) when none matches.
    public final int getSelectedPosition() {
        String selectedId = this.selectedCategoryId;
        if (selectedId == null) return 0;
        // A linear search: the first category whose categoryId matches wins, and its index is
        // shifted by one for the all row. For categories with ids x and y and a selection of y,
        // index is 1 and the result is 2; an unmatched id leaves index at -1 and gives 0.
        Iterator iterator = this.categories.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (gk3.e(((Category2) iterator.next()).categoryId, selectedId)) {
                break;
            }
            index++;
        }
        return index >= 0 ? index + 1 : 0;
    }
}
