/*
 * RecyclerView adapter that lists categories, each with its count, and marks as selected the row
 * whose id equals selectedCategory. Both constructors fill the same fields; kind only decides
 * which holder class is created and bound and which ScrollFocusListener variant is attached. The
 * items field starts empty and is replaced from outside. recyclerView and scrollListener hold
 * values only between attach and detach.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.List;

/**
 * Two variants are chosen by constructor. Kind 0 binds CategoryItem rows through
 * CategoryViewHolder with ContentThemeColors (series list). Kind 1 binds CategoryItem rows through
 * CategoryViewHolder2 with CategoryColors (movie list). The items field must hold a List of the matching element type.
 */
public final class CategoryAdapter extends BaseRecyclerAdapter {
    public final int kind;
    public final Function1 onCategorySelected;
    public final Function1 onMoreClick;
    public final kotlin.jvm.functions.Function0 onReset;
    public final boolean expanded;
    public final Object themeColors;
    /**
     * Cast to List on every call; it starts empty, so the count is 0 until a list is assigned.
     */
    public Object items;
    public String selectedCategory;
    public int selectedIndex;
    public RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Row drawables are built on first access by DrawableFactory or DrawableFactory2, with indices
     * 0, 1 and 2 for title, count and header, depending on the constructor; the footer is
     * plainShape in both.
     */
    public final kotlin.Lazy lazyTitle;
    public final kotlin.Lazy lazyCount;
    public final kotlin.Lazy lazyFooter;
    public final kotlin.Lazy lazyHeader;

    /**
     * Kind 1 constructor: themeColors must not be null, items start empty and selectedIndex starts
     * at -1.
     */
    public CategoryAdapter(Context context, Function1 onCategorySelected, Function1 onMoreClick, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 secondaryAction, boolean expanded, CategoryColors themeColors) {
        this.kind = 1;
        ComposeHelpers2.checkNotNullParameter(themeColors, "themeColors");
        this.onCategorySelected = onCategorySelected;
        this.onMoreClick = onMoreClick;
        this.onReset = onReset;
        this.expanded = expanded;
        this.themeColors = themeColors;
        this.items = EmptyList.INSTANCE;
        this.selectedIndex = -1;
        float density = context.getResources().getDisplayMetrics().density;
        this.lazyTitle = LazyFactory.of(new DrawableFactory2(this, 0));
        this.lazyCount = LazyFactory.of(new DrawableFactory2(this, 1));
        this.lazyFooter = LazyFactory.of(CategoryAdapter::plainShape);
        this.lazyHeader = LazyFactory.of(new DrawableFactory2(this, 2));
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return ((List) this.items).size();
            default:
                return ((List) this.items).size();
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                this.recyclerView = recyclerView;
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setHasFixedSize(true);
                this.scrollListener = new ScrollFocusListener(this, 1);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
            default:
                this.recyclerView = recyclerView;
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setHasFixedSize(true);
                this.scrollListener = new ScrollFocusListener(this, 2);
                recyclerView.addOnScrollListener(this.scrollListener);
                return;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int i) {
        switch (this.kind) {
            case 0: {
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolderBase;
                CategoryItem categoryItem = (CategoryItem) ((List) this.items).get(i);
                ComposeHelpers2.checkNotNullParameter(categoryItem, "category");
                // Selection is computed at bind time from the item id and selectedCategory, so a
                // changed selection shows only on rows that are rebound.
                boolean e = ComposeHelpers2.areEqual(categoryItem.id, categoryViewHolder.adapter.selectedCategory);
                categoryViewHolder.selected = e;
                categoryViewHolder.nameView.setText(categoryItem.name);
                // String.valueOf is needed because setText(int) would treat the count as a string
                // resource id.
                categoryViewHolder.countView.setText(String.valueOf(categoryItem.count));
                View view = categoryViewHolder.itemView;
                view.setSelected(e);
                // Text colours depend on both the selection and whether the row has focus at bind
                // time.
                categoryViewHolder.updateTextColors(e, view.isFocused());
                return;
            }
            default: {
                CategoryViewHolder2 entryHolder = (CategoryViewHolder2) viewHolderBase;
                CategoryItem categoryEntry = (CategoryItem) ((List) this.items).get(i);
                ComposeHelpers2.checkNotNullParameter(categoryEntry, "category");
                boolean e = ComposeHelpers2.areEqual(categoryEntry.id, entryHolder.adapter.selectedCategory);
                entryHolder.selected = e;
                entryHolder.nameView.setText(categoryEntry.name);
                entryHolder.countView.setText(String.valueOf(categoryEntry.count));
                View view = entryHolder.itemView;
                view.setSelected(e);
                entryHolder.updateTextColors(e, view.isFocused());
                return;
            }
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0: {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(ShapeFactory.resolveLayout(viewGroup, "getContext(...)", R.layout.item_category), viewGroup, false);
                ComposeHelpers2.checkNotNull(view);
                return new CategoryViewHolder(this, view);
            }
            default: {
                View view = LayoutInflater.from(viewGroup.getContext())
                        .inflate(ShapeFactory.resolveLayout(viewGroup, "getContext(...)", R.layout.item_category), viewGroup, false);
                ComposeHelpers2.checkNotNull(view);
                return new CategoryViewHolder2(this, view);
            }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        switch (this.kind) {
            case 0:
                // Removes the listener added on attach and drops both references, so the adapter
                // keeps no hold on the detached list.
                recyclerView.removeOnScrollListener(this.scrollListener);
                this.scrollListener = null;
                this.recyclerView = null;
                return;
            default:
                recyclerView.removeOnScrollListener(this.scrollListener);
                this.scrollListener = null;
                this.recyclerView = null;
                return;
        }
    }

    /**
     * Kind 0 constructor, matching kind 1 except for the colour type and the use of
     * DrawableFactory instead of DrawableFactory2.
     */
    public CategoryAdapter(Context context, Function1 onCategorySelected, Function1 onMoreClick, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 secondaryAction, boolean expanded, ContentThemeColors themeColors) {
        this.kind = 0;
        ComposeHelpers2.checkNotNullParameter(themeColors, "themeColors");
        this.onCategorySelected = onCategorySelected;
        this.onMoreClick = onMoreClick;
        this.onReset = onReset;
        this.expanded = expanded;
        this.themeColors = themeColors;
        this.items = EmptyList.INSTANCE;
        this.selectedIndex = -1;
        float density = context.getResources().getDisplayMetrics().density;
        this.lazyTitle = LazyFactory.of(new DrawableFactory(this, 0));
        this.lazyCount = LazyFactory.of(new DrawableFactory(this, 1));
        this.lazyFooter = LazyFactory.of(CategoryAdapter::plainShape);
        this.lazyHeader = LazyFactory.of(new DrawableFactory(this, 2));
    }

    /** The row background of the one state that has no colour of its own: a plain, unfilled shape. */
    public static Object plainShape() {
        GradientDrawable shape = ShapeFactory.createShape(0);
        // Colour 0 is fully transparent ARGB.
        shape.setColor(0);
        return shape;
    }
}
